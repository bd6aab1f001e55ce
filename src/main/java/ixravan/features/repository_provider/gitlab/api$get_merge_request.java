/*
 * Fetches one merge request of a project with a single GET to its path.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$get_merge_request extends AFunction {
    public Object invoke(Object client, Object ext, Object prId) {
        return fcall("get", client, mr(ext, prId), null);
    }
}

/*
 * Creates a webhook on a project by POSTing the hook map to its hooks path.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$add_hook extends AFunction {
    public Object invoke(Object client, Object ext, Object hook) {
        return fcall("post", client, "/projects/" + ext + "/hooks", hook);
    }
}

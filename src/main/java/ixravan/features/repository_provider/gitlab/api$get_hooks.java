/*
 * Lists all webhooks of a project, reading pages of 100 until a short one.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.api$api_request.*;

public final class api$get_hooks extends AFunction {
    public Object invoke(Object client, Object ext) {
        return paged(client, "/projects/" + ext + "/hooks");
    }
}

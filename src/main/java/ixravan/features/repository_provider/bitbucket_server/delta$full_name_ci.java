/*
 * Returns the full-name of a repository in lower case, so PROJ/My-Repo becomes proj/my-repo.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$full_name_ci extends AFunction {
    public Object invoke(Object repository) {
        return vcall(delta$post_build.DNS, "full-name", repository).toString().toLowerCase();
    }
}

/*
 * Builds the name from the project key, a slash and the repo slug, e.g. PROJ/my-repo.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$full_name extends AFunction {
    public Object invoke(Object repository) {
        return get(get(repository, "project"), "key") + "/" + get(repository, "slug");
    }
}

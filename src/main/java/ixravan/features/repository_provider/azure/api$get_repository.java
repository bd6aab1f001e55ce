/*
 * Reads one repository with a GET on a URL built from its host and parts vector, and reshapes the
 * response with into-repository.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repository extends AFunction {
    public Object invoke(Object client, Object ri) {
        IPersistentVector p = (IPersistentVector) cv("repo-info->parts", ri);
        return cv("into-repository", cv("api-request", client, k("get"), api(get(ri, "host")) + p.nth(0) + "/" + p.nth(1) + "/_apis/git/repositories/" + p.nth(2), null));
    }
}

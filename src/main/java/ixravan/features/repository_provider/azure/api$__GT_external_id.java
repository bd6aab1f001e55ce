/*
 * Joins account, project and repository with slashes into one external id, so "org", "proj" and
 * "repo" give "org/proj/repo"; external-id->parts splits it back apart.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$__GT_external_id extends AFunction {
    public Object invoke(Object account, Object project, Object repo) {
        return account + "/" + project + "/" + repo;
    }
}

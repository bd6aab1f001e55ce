/*
 * Returns a predicate that accepts pull requests whose updatedDate is at least since; a nil since
 * accepts everything. When since is set, updatedDate must be a Number.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$__GT_not_old_enough_fn extends AFunction {
    public Object invoke(Object since) {
        return new AFunction() {
            public Object invoke(Object pr) {
                return since == null || ((Number) get(pr, "updatedDate")).longValue() >= ((Number) since).longValue();
            }
        };
    }
}

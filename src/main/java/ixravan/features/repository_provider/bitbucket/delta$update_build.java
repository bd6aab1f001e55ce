/*
 * PUTs the build status at the ref's :link with the state, url and text from the build update. It
 * keeps the key and name that add-pending-build used, and derives the client from the source
 * endpoint.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$update_build extends AFunction {
    public static final Var commitInfo = RT.var(NS, "provider-ref-commit-info");

    public Object invoke(Object clientFn, Object pr, Object build) {
        return request.invoke(((IFn) clientFn).invoke(commitInfo.invoke(pr, k("source"))), k("put"), get(pr, "link"),
                RT.map(k("key"), key(pr), k("state"), get(build, "state"), k("name"), "IxraVan Code Health Review (" + get(pr, "target-branch") + ")",
                        k("url"), get(build, "result-url"), k("description"), get(build, "text")));
    }
}

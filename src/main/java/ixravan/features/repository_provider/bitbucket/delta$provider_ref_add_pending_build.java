/*
 * Marks the source commit's build status as INPROGRESS by POSTing under the key derived from the
 * app id. Returns the ref with :link set to the created status's self href; post-delta needs that
 * link before it updates the build.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$provider_ref_add_pending_build extends AFunction {
    public Object invoke(Object pr, Object clientFn, Object detailsUrl) {
        Object ci = vcall(NS, "provider-ref-commit-info", pr, k("source"));
        Object r = request.invoke(((IFn) clientFn).invoke(ci), k("post"), repoUrl(ci) + "/commit/" + get(ci, "sha") + "/statuses/build",
                RT.map(k("key"), key(pr), k("state"), "INPROGRESS", k("name"), "IxraVan Code Health Review (" + get(pr, "target-branch") + ")",
                        k("url"), detailsUrl, k("description"), "IxraVan delta analysis in progress"));
        return RT.assoc(pr, k("link"), get(get(get(r, "links"), "self"), "href"));
    }
}

/*
 * Builds the in-progress update: build INPROGRESS and report PENDING with a fixed description, no
 * comment, and :pending? true so keep-comment? can keep an existing comment on reborn refs.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$pending_update extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.result";
    public static final Var build = RT.var(NS, "build-update");
    public static final Var report = RT.var(NS, "report-update");

    public Object invoke(Object resultUrl) {
        return RT.map(Keyword.intern("build"), build.invoke("INPROGRESS", resultUrl, "IxraVan delta analysis in progress"),
                Keyword.intern("report"), report.invoke("PENDING", resultUrl, "IxraVan delta analysis in progress"), Keyword.intern("pending?"), true);
    }
}

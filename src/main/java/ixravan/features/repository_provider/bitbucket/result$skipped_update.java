/*
 * Bundles a skipped outcome: the skip comment, a STOPPED build and a PASSED report, both carrying
 * the reason. A skipped analysis therefore never marks the report as failed.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$skipped_update extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.result";
    public static final Var comment = RT.var(NS, "skipped-comment");
    public static final Var build = RT.var(NS, "build-update");
    public static final Var report = RT.var(NS, "report-update");

    public Object invoke(Object providerRef, Object reason, Object resultUrl) {
        String text = result$report_update.reason(reason);
        return RT.map(Keyword.intern("comment"), comment.invoke(providerRef, reason, resultUrl), Keyword.intern("build"), build.invoke("STOPPED", resultUrl, text),
                Keyword.intern("report"), report.invoke("PASSED", resultUrl, text));
    }
}

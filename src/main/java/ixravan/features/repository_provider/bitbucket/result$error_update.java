/*
 * Bundles a failed outcome: the error comment, plus build and report updates both marked FAILED.
 * The reason is the build's text and, because report-update's third argument is details, the
 * report's :details.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$error_update extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.result";
    public static final Var comment = RT.var(NS, "error-comment");
    public static final Var build = RT.var(NS, "build-update");
    public static final Var report = RT.var(NS, "report-update");

    public Object invoke(Object providerRef, Object error, Object resultUrl) {
        String text = result$report_update.reason(error);
        return RT.map(Keyword.intern("comment"), comment.invoke(providerRef, error, resultUrl), Keyword.intern("build"), build.invoke("FAILED", resultUrl, text),
                Keyword.intern("report"), report.invoke("FAILED", resultUrl, text));
    }
}

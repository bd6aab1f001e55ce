/*
 * Turns a finished analysis into an update. Quality gates pass when :fail in :qg-summary is empty
 * or missing, which sets the build to SUCCESSFUL or FAILED and the report to PASSED or FAILED. The
 * comment comes from pr-comment for bitbucket, and the report carries violation counts and
 * annotations.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$result_update extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.result";
    public static final Var build = RT.var(NS, "build-update");
    public static final Var report = RT.var(NS, "report-update");
    public static final Var data = RT.var(NS, "report-data");
    public static final Var prComment = RT.var("ixravan.features.delta.result.reborn.presentable", "pr-comment");

    public Object invoke(Object pr, Object toAnnotation, Object resultOptions) {
        Object url = RT.get(pr, Keyword.intern("result-url")), failed = RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"));
        boolean passed = RT.seq(failed) == null;
        String text = passed ? "Quality Gates passed" : "Quality Gates failed";
        PersistentVector annotations = PersistentVector.EMPTY;
        // Annotations are built unless :annotations? is exactly false, so a nil or missing option
        // means enabled. Each filtered finding is mapped through toAnnotation in order.
        if (!Boolean.FALSE.equals(RT.get(resultOptions, Keyword.intern("annotations?"))))
            for (ISeq s = RT.seq(RT.get(pr, Keyword.intern("filtered-findings"))); s != null; s = s.next()) annotations = annotations.cons(((IFn) toAnnotation).invoke(s.first()));
        return RT.map(Keyword.intern("comment"), prComment.invoke(pr, Keyword.intern("bitbucket")), Keyword.intern("build"), build.invoke(passed ? "SUCCESSFUL" : "FAILED", url, text),
                Keyword.intern("report"), report.invoke(passed ? "PASSED" : "FAILED", url, text, data.invoke(pr), annotations));
    }
}

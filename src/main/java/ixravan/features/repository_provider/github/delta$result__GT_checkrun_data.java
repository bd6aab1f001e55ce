/*
 * Turns a pull request's analysis result into the body of a completed check run. The result passes
 * only when the quality-gate summary has no fail entries, and that single test sets both the title
 * and the conclusion. The summary text, the details URL and at most 50 annotations make up the
 * rest of the payload.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$result__GT_checkrun_data extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.delta";
    public static final Var summary = RT.var(NS, "checkrun-summary");
    public static final Var annotations = RT.var(NS, "annotations");
    public static final Var take = RT.var("clojure.core", "take");
    /**
     * Diff lookup handed to the annotations builder; it finds no diff for any finding.
     */
    static final IFn NO_DIFF = new AFunction() {
        public Object invoke(Object finding) {
            return null;
        }
    };

    public Object invoke(Object providerRef, Object pr, Object reviewErrors) {
        boolean passed = RT.seq(RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"))) == null;
        Object output = RT.mapUniqueKeys(Keyword.intern("title"), passed ? "Quality Gates passed" : "Quality Gates failed",
                Keyword.intern("summary"), summary.invoke(pr, reviewErrors),
                Keyword.intern("annotations"), PersistentVector.create((ISeq) RT.seq(take.invoke(50, annotations.invoke(pr, NO_DIFF)))));
        return RT.mapUniqueKeys(Keyword.intern("status"), "completed", Keyword.intern("conclusion"), passed ? "success" : "failure",
                Keyword.intern("details_url"), RT.get(pr, Keyword.intern("result-url")), Keyword.intern("output"), output);
    }
}

/*
 * Builds the check-run output map: a pass or fail title chosen by passed? and a summary produced
 * by the summary function.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$result_output extends AFunction {
    public Object invoke(Object results) {
        // The one-argument form supplies empty metadata, so summary sees none of the metadata's
        // keys.
        return invoke(results, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object results, Object metadata) {
        boolean passed = RT.booleanCast(RT.var("ixravan.features.code-coverage.cov-result", "passed?").invoke(results));
        return RT.map(Keyword.intern("title"), passed ? "Coverage gates passed" : "Coverage gates failed", Keyword.intern("summary"), RT.var("ixravan.features.repository-provider.github.coverage", "summary").invoke(results, metadata));
    }
}

/*
 * Scores one file for a coverage metric by fetching its coverage entry through its :module and
 * turning it into covered, total and coverage figures plus the file's exclusion flag. Without an
 * entry, only :line-coverage is still scored; every other metric gives nil.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$__GT_score extends AFunction {
    public static final Var coverageForFile = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "coverage-for-file");
    public static final Var coverageMap = RT.var("ixravan.features.code-coverage.custom-metrics-provider", "coverage-map");

    public Object invoke(Object ctx, Object file, Object metric) {
        Object data = coverageForFile.invoke(ctx, RT.get(file, Keyword.intern("module")), metric);
        if (data == null && !Keyword.intern("line-coverage").equals(metric)) return null;
        // The estimate uses the file's app code size only when has-app-code? accepts it and 0
        // otherwise, so a file without an entry or app code gets total 0 and coverage 0.
        Object size = RT.booleanCast(RT.var("ixravan.features.code-coverage.custom-metrics-provider", "has-app-code?").invoke(RT.get(file, Keyword.intern("app-code-size")))) ? RT.get(file, Keyword.intern("app-code-size")) : 0L;
        return RT.assoc(coverageMap.invoke(data, size), Keyword.intern("excluded?"), RT.booleanCast(RT.get(file, Keyword.intern("excluded?"))));
    }
}

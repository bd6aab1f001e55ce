/*
 * Counts the ref's filtered findings into two NUMBER data points. Findings with change-level
 * improvement count as improvements and all others as degradations, so three findings with one
 * improvement give 2 degradations and 1 improvement.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$report_data extends AFunction {
    public static final Var violations = RT.var("ixravan.features.repository-provider.bitbucket.result", "violations-data");

    public Object invoke(Object pr) {
        long worse = 0, better = 0;
        for (ISeq s = RT.seq(RT.get(pr, Keyword.intern("filtered-findings"))); s != null; s = s.next())
            if ("improvement".equals(String.valueOf(RT.get(s.first(), Keyword.intern("change-level"))))) better++;
            else worse++;
        return RT.vector(violations.invoke("Code health degradations", worse), violations.invoke("Code health improvements", better));
    }
}

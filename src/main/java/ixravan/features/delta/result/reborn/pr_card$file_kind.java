/*
 * Classes a file result as "new" when its old score is missing or 0. Otherwise it is "better",
 * "worse" or "same", by comparing its score with the old one, so 6.1 against 7.0 is "worse".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class pr_card$file_kind extends AFunction {
    public Object invoke(Object fileResult) {
        Object old = RT.get(fileResult, Keyword.intern("old-score"));
        if (old == null || ((Number) old).doubleValue() == 0) return "new";
        int c = Double.compare(((Number) RT.get(fileResult, Keyword.intern("score"))).doubleValue(), ((Number) old).doubleValue());
        return c > 0 ? "better" : c < 0 ? "worse" : "same";
    }
}

/*
 * Keeps the file results that have a score, in input order, and stops once max-count from bars is
 * reached. With max-count 3, the fourth scored file and any later ones are never charted. Files
 * without a score are skipped and do not count toward the cap.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class pr_card$scored extends AFunction {
    public static final Var bars = RT.var("ixravan.features.delta.result.reborn.pr-card", "bars");

    public Object invoke(Object fileResults) {
        int max = ((Number) RT.get(bars.getRawRoot(), Keyword.intern("max-count"))).intValue();
        List<Object> out = new ArrayList<>();
        for (ISeq s = RT.seq(fileResults); s != null && out.size() < max; s = s.next()) {
            if (RT.get(s.first(), Keyword.intern("score")) != null) out.add(s.first());
        }
        return PersistentVector.create(out);
    }
}

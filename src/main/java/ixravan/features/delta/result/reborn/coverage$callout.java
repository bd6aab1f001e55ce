/*
 * Builds the coverage callout from gate rows, or returns null when no row has :failed? set.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

public final class coverage$callout extends AFunction {
    public Object invoke(Object rows) {
        List<String> failed = new ArrayList<>();
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            if (RT.booleanCast(RT.get(s.first(), Keyword.intern("failed?")))) failed.add(String.valueOf(RT.get(s.first(), Keyword.intern("name"))));
        }
        // Failed gate names are listed in row order. For example, failed rows "Lines" and
        // "Branches" give "Coverage is below what the quality gates require: Lines, Branches."
        return failed.isEmpty() ? null : RT.map(Keyword.intern("alert"), "CAUTION", Keyword.intern("label"), "Caution",
                Keyword.intern("text"), "Coverage is below what the quality gates require: " + String.join(", ", failed) + ".");
    }
}

/*
 * Turns each improvement entry into a row holding the file name as a code span and a description
 * of its score change from :old-score to :score.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class comment$improved_rows extends AFunction {
    public static final Var codeSpan = RT.var("ixravan.features.delta.result.reborn.text", "code-span");
    public static final Var scoreMove = RT.var("ixravan.features.delta.result.reborn.text", "score-move");

    /**
     * The table flag is passed on to code-span unchanged. A nil or empty improvements input yields
     * an empty vector.
     */
    public Object invoke(Object improvements, Object table) {
        List<Object> rows = new ArrayList<>();
        for (ISeq s = RT.seq(improvements); s != null; s = s.next()) {
            Object f = s.first();
            rows.add(RT.map(Keyword.intern("file"), ((IFn) codeSpan.getRawRoot()).invoke(RT.get(f, Keyword.intern("name")), table),
                    Keyword.intern("move"), ((IFn) scoreMove.getRawRoot()).invoke(RT.get(f, Keyword.intern("old-score")), RT.get(f, Keyword.intern("score")))));
        }
        return PersistentVector.create(rows);
    }
}

/*
 * Builds a caution callout from the fail-phrase of each failed row, joined into one text. When
 * level is truthy, it appends the level sentence for the given Code Health.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.StringJoiner;

public final class verdict$failure_callout extends AFunction {
    public static final Var failPhrase = RT.var("ixravan.features.delta.result.reborn.verdict", "fail-phrase");
    public static final Var levelSentence = RT.var("ixravan.features.delta.result.reborn.verdict", "level-sentence");

    public Object invoke(Object codeHealth, Object failedRows, Object level) {
        // Two rows give "Quality gates failed: p1; p2."; with no rows the prefix and suffix still
        // appear.
        StringJoiner phrases = new StringJoiner("; ", "Quality gates failed: ", ".");
        for (ISeq s = RT.seq(failedRows); s != null; s = s.next()) {
            phrases.add((String) ((IFn) failPhrase.getRawRoot()).invoke(s.first()));
        }
        // A nil sentence, as for a healthy or nil Code Health, leaves the joined phrases alone.
        Object sentence = RT.booleanCast(level) ? ((IFn) levelSentence.getRawRoot()).invoke(codeHealth) : null;
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "caution"),
                RT.keyword(null, "text"), sentence == null ? phrases.toString() : phrases + " " + sentence);
    }
}

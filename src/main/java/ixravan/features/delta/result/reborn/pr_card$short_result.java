/*
 * Applies every [pattern replacement] pair in short-results in order, each replacing all of its
 * matches, so later pairs see the earlier rewrites. Replacements follow Matcher rules, where $
 * refers to a group. A nil result becomes "null".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class pr_card$short_result extends AFunction {
    public static final Var shortResults = RT.var("ixravan.features.delta.result.reborn.pr-card", "short-results");

    public Object invoke(Object result) {
        String r = String.valueOf(result);
        for (ISeq s = RT.seq(shortResults.getRawRoot()); s != null; s = s.next()) {
            r = ((Pattern) RT.nth(s.first(), 0)).matcher(r).replaceAll((String) RT.nth(s.first(), 1));
        }
        return r;
    }
}

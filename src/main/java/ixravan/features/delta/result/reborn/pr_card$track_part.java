/*
 * Builds the health track: the fill, the marker position of the current score and, when the score
 * moved, the marker of the old score, each position as a px string. A nil current score yields an
 * empty map.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$track_part extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var fillPart = RT.var(NS, "fill-part");
    public static final Var xOf = RT.var(NS, "x-of");
    public static final Var px = RT.var(NS, "px");

    static Object call(Var v, Object arg) {
        return ((IFn) v.getRawRoot()).invoke(arg);
    }

    public Object invoke(Object oldCodeHealth, Object codeHealth) {
        if (codeHealth == null) return PersistentArrayMap.EMPTY;
        // An old value of nil or 0 means there is no earlier score, and an equal value means no
        // move, so was-x is nil in each of these cases. A move from 7.5 to 8.0 sets it.
        boolean moved = oldCodeHealth != null && ((Number) oldCodeHealth).doubleValue() != 0
                && ((Number) oldCodeHealth).doubleValue() != ((Number) codeHealth).doubleValue();
        return RT.map(Keyword.intern("fill"), call(fillPart, codeHealth), Keyword.intern("now-x"), call(px, call(xOf, codeHealth)),
                Keyword.intern("was-x"), moved ? call(px, call(xOf, oldCodeHealth)) : null);
    }
}

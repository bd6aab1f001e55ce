/*
 * Builds the health part of the card. For an unscored result only a track is returned, and because
 * track-part gives an empty map for a nil score, that result is {:track {}}. A scored result gets
 * the score text, the signed delta, the level class and a track with both old and new positions.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$health_part extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var trackPart = RT.var(NS, "track-part");
    public static final Var delta = RT.var(NS, "delta");
    public static final Var levelClass = RT.var(NS, "level-class");
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");

    public Object invoke(Object p, Object scored) {
        Object old = RT.get(p, Keyword.intern("old-code-health"));
        // Whether the score shows depends on the passed-in scored flag, not on whether code-health
        // is present.
        if (!RT.booleanCast(scored)) return RT.map(Keyword.intern("track"), ((IFn) trackPart.getRawRoot()).invoke(old, null));
        Object ch = RT.get(p, Keyword.intern("code-health"));
        return RT.map(Keyword.intern("score"), ((IFn) scoreStr.getRawRoot()).invoke(ch),
                Keyword.intern("delta"), ((IFn) delta.getRawRoot()).invoke(old, ch),
                Keyword.intern("class"), ((IFn) levelClass.getRawRoot()).invoke(ch),
                Keyword.intern("track"), ((IFn) trackPart.getRawRoot()).invoke(old, ch));
    }
}

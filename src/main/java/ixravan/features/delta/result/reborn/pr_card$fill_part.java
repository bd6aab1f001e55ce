/*
 * Builds the coloured fill of the health track: its class from level-class, its length along the
 * track from along, and the band that the level spans. band-bounds maps each class to a [low high]
 * pair of scores.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$fill_part extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.pr-card";
    public static final Var levelClass = RT.var(NS, "level-class");
    public static final Var bandBounds = RT.var(NS, "band-bounds");
    public static final Var along = RT.var(NS, "along");
    public static final Var xOf = RT.var(NS, "x-of");
    public static final Var px = RT.var(NS, "px");

    static Object call(Var v, Object arg) {
        return ((IFn) v.getRawRoot()).invoke(arg);
    }

    public Object invoke(Object codeHealth) {
        Object level = call(levelClass, codeHealth);
        Object band = RT.get(bandBounds.getRawRoot(), level);
        // The band width is the distance between the band's two ends on the track. band-x is an
        // absolute position taken through x-of, while the fill width stays relative to the track
        // start.
        double width = (Double) call(along, RT.nth(band, 1)) - (Double) call(along, RT.nth(band, 0));
        return RT.map(Keyword.intern("class"), level, Keyword.intern("width"), call(px, call(along, codeHealth)),
                Keyword.intern("band-x"), call(px, call(xOf, RT.nth(band, 0))), Keyword.intern("band-width"), call(px, width));
    }
}

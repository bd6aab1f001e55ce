/*
 * Shortens a string until its width at the given font size, measured by text-width, fits the room.
 * A string that already fits is returned unchanged.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class text$fit_width extends AFunction {
    public static final Var textWidth = RT.var("ixravan.features.delta.result.reborn.text", "text-width");

    public Object invoke(Object fontSize, Object width, Object s) {
        IFn measure = (IFn) textWidth.getRawRoot();
        double room = ((Number) width).doubleValue();
        String t = (String) s;
        if (((Number) measure.invoke(fontSize, t)).doubleValue() <= room) {
            return t;
        }
        // Each step drops one more character, strips trailing whitespace and appends an ellipsis;
        // the longest prefix that fits is returned. If even one character plus the ellipsis is too
        // wide, the ellipsis alone is returned, whatever its width.
        for (int n = t.length() - 1; n > 0; n--) {
            String cut = t.substring(0, n).stripTrailing() + "\u2026";
            if (((Number) measure.invoke(fontSize, cut)).doubleValue() <= room) {
                return cut;
            }
        }
        return "\u2026";
    }
}

/*
 * Estimates a string's rendered width by summing per-character em widths from glyph-ems and
 * scaling the sum by the font size.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class text$text_width extends AFunction {
    public static final Var glyphEms = RT.var("ixravan.features.delta.result.reborn.text", "glyph-ems");

    public Object invoke(Object fontSize, Object s) {
        IPersistentMap ems = (IPersistentMap) glyphEms.getRawRoot();
        double widest = 0, sum = 0;
        // Characters missing from the table count as the widest known glyph, so the estimate errs
        // toward wide. With an empty table, every character counts zero.
        for (Object v : ((Map<?, ?>) ems).values()) {
            widest = Math.max(widest, ((Number) v).doubleValue());
        }
        for (char c : ((String) s).toCharArray()) {
            // Lookups use boxed chars, so glyph-ems keys must be characters.
            Object em = ems.valAt(c);
            sum += em == null ? widest : ((Number) em).doubleValue();
        }
        return sum * ((Number) fontSize).doubleValue();
    }
}

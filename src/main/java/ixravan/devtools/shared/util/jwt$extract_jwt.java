/*
 * Trims whitespace, removes a Bearer prefix in any letter case, then trims again. Null stays null.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;

public final class jwt$extract_jwt extends AFunction {
    public Object invoke(Object jwt) {
        if (jwt == null) return null;
        String s = jwt.toString().trim();
        return s.regionMatches(true, 0, "Bearer ", 0, 7) ? s.substring(7).trim() : s;
    }
}

/*
 * Turns a failed gate row into a short phrase chosen by its gate string.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class verdict$fail_phrase extends AFunction {
    public Object invoke(Object row) {
        Object result = RT.get(row, RT.keyword(null, "result"));
        // The gate must be a non-nil string, since switching on a null String throws
        // NullPointerException.
        switch ((String) RT.get(row, RT.keyword(null, "gate"))) {
            // result 7.5 with required 9 gives "new code at 7.5, which needs 9". An unknown gate
            // returns the bare result.
            case "new-code-health": return "new code at " + result + ", which needs " + RT.get(row, RT.keyword(null, "required"));
            case "critical-health-rules": return result + " of critical rules";
            case "advisory-health-rules": return result + " of advisory rules";
            default: return result;
        }
    }
}

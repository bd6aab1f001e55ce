/*
 * Gives the "required" text for each gate id. It mirrors the passing texts of measured-pass,
 * except for new-code-health, which shows the new-file threshold. Unknown ids throw
 * IllegalArgumentException.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gates$required extends AFunction {
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");

    public Object invoke(Object gate, Object newFileThreshold) {
        switch ((String) gate) {
            case "hotspot-decline": return "no decline";
            case "new-code-health":
                // Trailing zeros and a bare dot are stripped from the text score-str returns, so
                // "9.50" shows as "≥ 9.5" and "9.00" as "≥ 9".
                return "\u2265 " + ((String) ((IFn) scoreStr.getRawRoot()).invoke(newFileThreshold)).replaceAll("\\.?0+$", "");
            case "critical-health-rules":
            case "advisory-health-rules": return "no violations";
            case "refactoring-goals":
            case "supervise-goals": return "all goals kept";
            default: throw new IllegalArgumentException("No matching clause: " + gate);
        }
    }
}

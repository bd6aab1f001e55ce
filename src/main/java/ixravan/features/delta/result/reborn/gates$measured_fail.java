/*
 * Produces a short measurement phrase for a failed gate from its causes. The gate id string
 * selects how the causes are summarised: by count, by the lowest score, or by the total number of
 * violations.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gates$measured_fail extends AFunction {
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");
    public static final Var lowestScore = RT.var("ixravan.features.delta.result.reborn.gates", "lowest-score");
    public static final Var violations = RT.var("ixravan.features.delta.result.reborn.gates", "violations");

    /**
     * Pluralises by count, e.g. count(1, "file", "files") gives "1 file" and count(0, …) gives "0
     * files".
     */
    private static String count(long n, String one, String many) {
        return n + " " + (n == 1 ? one : many);
    }

    public Object invoke(Object gate, Object causes) {
        int n = RT.count(causes);
        // The gate must be a String. Any id without a case throws IllegalArgumentException.
        switch ((String) gate) {
            case "hotspot-decline": return count(n, "hotspot", "hotspots") + " declined";
            // This case ignores the count of causes and shows the lowest score among them,
            // formatted by score-str.
            case "new-code-health": return ((IFn) scoreStr.getRawRoot()).invoke(((IFn) lowestScore.getRawRoot()).invoke(causes));
            case "critical-health-rules":
            case "advisory-health-rules":
                // Both rule gates share this branch. The violations function must return a Number,
                // which is then pluralised, e.g. 1 gives "1 violation".
                return count(((Number) ((IFn) violations.getRawRoot()).invoke(causes)).longValue(), "violation", "violations");
            case "refactoring-goals": return count(n, "file", "files") + " not refactored";
            case "supervise-goals": return count(n, "supervised file", "supervised files") + " declined";
            default: throw new IllegalArgumentException("No matching clause: " + gate);
        }
    }
}

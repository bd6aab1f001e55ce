/*
 * Produces the short "measured" text for a gate that passed, keyed by the gate id string. Most
 * gates get a fixed phrase. Only new-code-health is computed: it takes the lowest score among the
 * file results that new-file? accepts and formats it with score-str. An unknown id throws
 * IllegalArgumentException.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gates$measured_pass extends AFunction {
    public static final Var scoreStr = RT.var("ixravan.features.delta.result.reborn.text", "score-str");
    public static final Var lowestScore = RT.var("ixravan.features.delta.result.reborn.gates", "lowest-score");
    public static final Var newFile = RT.var("ixravan.features.delta.result.reborn.gates", "new-file?");
    public static final Var filter = RT.var("clojure.core", "filter");

    public Object invoke(Object gate, Object fileResults) {
        switch ((String) gate) {
            case "hotspot-decline": return "no decline";
            case "new-code-health":
                // Filtering first keeps existing files from lowering the figure. A nil from
                // lowest-score becomes "no new file" and never reaches score-str.
                Object lowest = ((IFn) lowestScore.getRawRoot()).invoke(((IFn) filter.getRawRoot()).invoke(newFile.getRawRoot(), fileResults));
                return lowest == null ? "no new file" : ((IFn) scoreStr.getRawRoot()).invoke(lowest);
            case "critical-health-rules":
            case "advisory-health-rules": return "no violations";
            case "refactoring-goals":
            case "supervise-goals": return "all goals kept";
            default: throw new IllegalArgumentException("No matching clause: " + gate);
        }
    }
}

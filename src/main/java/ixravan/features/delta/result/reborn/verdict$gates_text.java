/*
 * Summarises gate counts with failures first: 2 failed of 5 gives "2 of 5 gates failed", and 0
 * failed of 1 gives "1 gate passed". Both counts must be numbers.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class verdict$gates_text extends AFunction {
    public Object invoke(Object counts) {
        long failed = ((Number) RT.get(counts, RT.keyword(null, "failed"))).longValue();
        long total = ((Number) RT.get(counts, RT.keyword(null, "total"))).longValue();
        String gates = total == 1 ? " gate" : " gates";
        return failed > 0 ? failed + " of " + total + gates + " failed" : total + gates + " passed";
    }
}

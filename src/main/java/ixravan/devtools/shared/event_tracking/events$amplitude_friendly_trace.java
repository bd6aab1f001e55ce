/*
 * Turns a trace into a vector of at most maxTraceSize strings, taken from the front and converted
 * with String.valueOf. For example, a limit of 2 over [a b c] gives ["a" "b"], and a limit of 0
 * gives an empty vector.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class events$amplitude_friendly_trace extends AFunction {
    public Object invoke(Object maxTraceSize, Object trace) {
        PersistentVector v = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(trace); s != null && v.count() < RT.intCast(maxTraceSize); s = s.next()) {
            v = v.cons(String.valueOf(s.first()));
        }
        return v;
    }
}

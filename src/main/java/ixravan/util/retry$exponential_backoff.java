/*
 * Calls f until it returns, retrying failures that p accepts after sleeping time milliseconds,
 * with the wait multiplied by rate each round. Once time exceeds max, or p rejects the error, that
 * error is rethrown. For example, time 100, rate 2 and max 500 sleep 100, 200 and 400, then throw
 * the fourth failure.
 */
package ixravan.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;

public final class retry$exponential_backoff extends AFunction {
    public Object invoke(Object time, Object rate, Object max, Object p, Object f) {
        while (true) {
            try {
                return ((IFn) f).invoke();
            } catch (Throwable e) {
                // The limit check happens before sleeping, so a starting time above max allows no
                // retry.
                if (Numbers.gt(time, max) || !RT.booleanCast(((IFn) p).invoke(e))) {
                    throw Util.sneakyThrow(e);
                }
                try {
                    // A fractional time is truncated to whole milliseconds, and an interrupted
                    // sleep rethrows InterruptedException.
                    Thread.sleep(((Number) time).longValue());
                } catch (InterruptedException ie) {
                    throw Util.sneakyThrow(ie);
                }
                time = Numbers.multiply(time, rate);
            }
        }
    }
}

/*
 * Gives milliseconds since a System.nanoTime start as a double; 2,500,000 ns elapsed yields 2.5.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;

public final class runner$elapsed_time_in_millis extends AFunction {
    public Object invoke(Object startNanoTime) {
        return (System.nanoTime() - ((Number) startNanoTime).longValue()) / 1e6;
    }
}

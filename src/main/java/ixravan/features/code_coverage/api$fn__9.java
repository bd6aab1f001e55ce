/*
 * Halts the check-timeouts component by interrupting its executor, dropping pending runs and
 * returning them.
 */
package ixravan.features.code_coverage;

import clojure.lang.AFunction;

import java.util.concurrent.ExecutorService;

public final class api$fn__9 extends AFunction {
    public Object invoke(Object key, Object timer) {
        return ((ExecutorService) timer).shutdownNow();
    }
}

/*
 * Records ixravan.features.code-coverage.custom-metrics-provider as loaded by commuting conj onto
 * the *loaded-libs* ref.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$fn__136179 extends AFunction {
    public Object invoke() {
        // commute only works inside a running transaction, and outside dosync it throws
        // IllegalStateException.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(RT.var("clojure.core", "*loaded-libs*").deref(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("ixravan.features.code-coverage.custom-metrics-provider"));
    }
}

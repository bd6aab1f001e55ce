/*
 * Commutes conj onto the *loaded-libs* ref to record
 * ixravan.features.configurable-dashboards.widgets.definitions as loaded, so it needs a running
 * transaction.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class definitions$fn__142110 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.configurable-dashboards.widgets.definitions"));
    }
}

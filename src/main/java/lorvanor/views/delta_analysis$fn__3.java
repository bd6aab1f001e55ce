/*
 * Adds lorvanor.views.delta-analysis to clojure.core's *loaded-libs* set with commute, which only
 * works inside a transaction, so the namespace loader runs it through LockingTransaction.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class delta_analysis$fn__3 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("lorvanor.views.delta-analysis"));
    }
}

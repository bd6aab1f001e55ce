/*
 * Adds the trend-explanation namespace symbol to Clojure's *loaded-libs* set through commute, so
 * that a later require treats the namespace as loaded; commute needs a running transaction.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class trend_explanation$fn__71144 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.factors.team-code.trend-explanation"));
    }
}

/*
 * Registers the symbol hotspots-x-ray.recommendations.recommend-code-improvements.on-demand in
 * clojure.core's *loaded-libs* by commuting conj onto it, so a later require of that namespace
 * treats it as already loaded.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class on_demand$fn__90984 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand"));
    }
}

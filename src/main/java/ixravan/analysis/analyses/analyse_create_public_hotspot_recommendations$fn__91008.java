/*
 * Registers the symbol ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations in
 * clojure.core's *loaded-libs* by commuting conj onto it, so later requires skip reloading it.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class analyse_create_public_hotspot_recommendations$fn__91008 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations"));
    }
}

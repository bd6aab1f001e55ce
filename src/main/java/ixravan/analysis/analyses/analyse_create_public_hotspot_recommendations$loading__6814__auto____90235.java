/*
 * Loads this namespace's dependencies. With Compiler.LOADER bound to this class's loader, it
 * refers clojure.core and loads the on_demand__init class. It then requires cheshire.core,
 * clojure.tools.logging, ixravan.analysis.progress-logging and ixravan.public-results.shared.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$loading__6814__auto____90235 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // Loading the on-demand namespace class first makes improvements-for resolvable when
            // on-demand-result-for calls it.
            RT.classForName("dranovel.recommendations.recommend_code_improvements.on_demand__init");
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.tools.logging"),
                    Symbol.intern("ixravan.analysis.progress-logging"), Symbol.intern("ixravan.public-results.shared"));
        } finally {
            // Popping in finally restores the earlier loader binding even if a require throws.
            Var.popThreadBindings();
        }
    }
}

/*
 * Loads this namespace's dependencies. With Compiler.LOADER bound to this class's loader, it
 * refers clojure.core, loads the dranovel.miner__init class, and then requires cheshire.core and
 * standins.xray.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class on_demand$loading__6814__auto____90867 extends AFunction {
    public Object invoke() {
        // The loader binding is pushed before any loading so that classes resolve through this
        // loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            RT.classForName("dranovel.miner__init");
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("standins.xray"));
        } finally {
            // Popping in finally restores the earlier binding even when a require throws.
            Var.popThreadBindings();
        }
    }
}

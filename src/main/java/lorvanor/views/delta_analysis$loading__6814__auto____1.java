/*
 * Sets up the delta-analysis namespace: it refers clojure.core into the current namespace and
 * requires the routing, templating, auth, run, delta and result namespaces it calls.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class delta_analysis$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader so the required namespaces load through it;
        // the finally pops the binding even when a require fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("compojure.core"), Symbol.intern("clout.core"),
                    Symbol.intern("selmer.parser"), Symbol.intern("lorvanor.auth.wrap-auth"), Symbol.intern("lorvanor.views.analyses.runs"),
                    Symbol.intern("lorvanor.features.delta-analysis.delta"), Symbol.intern("ixravan.delta.detectors.quality-gates"),
                    Symbol.intern("ixravan.features.delta.result.reborn.verdict"), Symbol.intern("ixravan.features.delta.result.reborn.comment"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

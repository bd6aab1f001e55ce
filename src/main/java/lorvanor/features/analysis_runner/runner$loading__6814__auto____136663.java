/*
 * Prepares the runner namespace: with the compiler loader bound to this class's loader, it refers
 * clojure.core and requires every namespace that the runner functions reach through vars.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class runner$loading__6814__auto____136663 extends AFunction {
    public Object invoke() {
        // Binding Compiler.LOADER makes require resolve namespaces through the same class loader
        // that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // The namespaces are required in the listed order. If one fails to load, the exception
            // propagates and the later ones are not loaded.
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"), Symbol.intern("clojure.set"), Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.cache.core"), Symbol.intern("ixravan.analysis.git-client"), Symbol.intern("ixravan.analysis.repo-updater"), Symbol.intern("ixravan.analysis.pair-programming-configurer"), Symbol.intern("ixravan.errors.reporting-policy"), Symbol.intern("ixravan.errors.formatting"), Symbol.intern("ixravan.devtools.shared.event-tracking.events"), Symbol.intern("lorvanor.event-tracking.events"), Symbol.intern("lorvanor.features.license-state"), Symbol.intern("standins.analysis-engine"), Symbol.intern("ixravan.features.code-coverage.custom-metrics-provider"),
                    Symbol.intern("ixravan.factors.team-code.trend-explanation"));
        } finally {
            // Popping in finally keeps the loader binding from outliving this call when require
            // throws.
            Var.popThreadBindings();
        }
    }
}

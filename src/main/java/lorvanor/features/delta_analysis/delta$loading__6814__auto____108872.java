/*
 * Loads the dependencies of the delta namespace: it refers clojure.core, then requires the JDBC,
 * JSON, EDN, integrant, web, delta result, pull request, repository provider, PR card and git
 * client namespaces, among the others listed.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class delta$loading__6814__auto____108872 extends AFunction {
    public Object invoke() {
        // Binding the loader makes require resolve namespaces through this class's class loader;
        // it is popped in finally, so the binding is removed even when a require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("clojure.string"), Symbol.intern("clojure.edn"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("cheshire.core"), Symbol.intern("integrant.core"), Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.delta.result.reborn.core"), Symbol.intern("ixravan.features.delta.result.reborn.presentable"), Symbol.intern("ixravan.features.delta.result.pull-request"), Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("lorvanor.features.delta-analysis.pr-card"), Symbol.intern("standins.delta-engine"), Symbol.intern("ixravan.analysis.git-client"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

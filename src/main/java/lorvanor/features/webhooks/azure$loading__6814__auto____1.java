/*
 * Namespace loading step for the Azure webhooks. With this class's loader bound as the compiler
 * loader, it refers clojure.core and requires the JSON, web, CI provider, Azure API, delta,
 * coverage, JDBC, delta-analysis and pull-request API namespaces that the Azure functions call
 * through vars.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class azure$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("ixravan.features.repository-provider.azure.api"), Symbol.intern("ixravan.features.repository-provider.azure.delta"), Symbol.intern("ixravan.features.repository-provider.azure.coverage"), Symbol.intern("clojure.java.jdbc"), Symbol.intern("lorvanor.features.delta-analysis.delta"), Symbol.intern("lorvanor.features.webhooks.delta-analysis"), Symbol.intern("ixravan.features.repository-provider.azure.pull-request-api"));
        } finally {
            // Popping in finally pairs with the push above even when a require throws.
            Var.popThreadBindings();
        }
    }
}

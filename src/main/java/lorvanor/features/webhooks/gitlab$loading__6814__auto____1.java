/*
 * Refers clojure.core into the gitlab namespace and requires its dependencies: JSON, web
 * components, the CI provider registry, tokens, the GitLab delta and API namespaces, and the
 * delta-analysis namespaces. This class's loader stays bound as the compiler loader until the
 * finally pops it.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class gitlab$loading__6814__auto____1 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            // ci-provider is among these, and gitlab__init calls its register! only after this
            // step.
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("ixravan.features.components.web"), Symbol.intern("ixravan.features.repository-provider.ci-provider"), Symbol.intern("ixravan.devtools.shared.security.tokens"), Symbol.intern("ixravan.features.repository-provider.gitlab.delta"), Symbol.intern("lorvanor.features.delta-analysis.delta"), Symbol.intern("lorvanor.features.webhooks.delta-analysis"), Symbol.intern("ixravan.features.repository-provider.gitlab.api"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

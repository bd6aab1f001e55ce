/*
 * Loads the namespace by referring clojure.core and requiring cheshire, spec and the shared
 * provider specs. It then defines three dynamic URL setting vars whose roots come from environment
 * variables. The class loader binding is pushed only while this runs and is popped in finally.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$loading__6814__auto____79564 extends AFunction {
    /**
     * Interns the named var in the api namespace, marks it dynamic with doc metadata, and binds
     * its root to the environment value, or to dflt when that variable is unset or blank.
     */
    static Var setting(String name, String env, String dflt, String doc) {
        Var v = RT.var("ixravan.features.repository-provider.azure.api", name).setDynamic(true);
        v.setMeta(RT.map(Keyword.intern("dynamic"), true, Keyword.intern("doc"), doc));
        String e = System.getenv(env);
        v.bindRoot(e == null || e.isBlank() ? dflt : e);
        return v;
    }

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cheshire.core"), Symbol.intern("clojure.spec.alpha"), Symbol.intern("ixravan.features.repository-provider.specs"));
            setting("*api-url*", "IXRAVAN_AZURE_API_URL", "http://127.0.0.1:8097/", "Azure DevOps organization API base, https://dev.azure.com/ in the cloud (setting IXRAVAN_AZURE_API_URL).");
            setting("*vssps-url*", "IXRAVAN_AZURE_VSSPS_URL", "http://127.0.0.1:8097/_apis/", "Base of relative api-request URLs, https://app.vssps.visualstudio.com/_apis/ in the cloud (setting IXRAVAN_AZURE_VSSPS_URL).");
            return setting("*graph-url*", "IXRAVAN_AZURE_GRAPH_URL", "http://127.0.0.1:8097/", "Azure DevOps Graph API base, https://vssps.dev.azure.com/ in the cloud (setting IXRAVAN_AZURE_GRAPH_URL).");
        } finally {
            Var.popThreadBindings();
        }
    }
}

/*
 * Builds the find-client dispatch function around a method cache. A registry that implements the
 * ClientRegistry interface is called directly. Any other registry is looked up by class in the
 * cache, and on a miss -cache-protocol-fn resolves and caches the extension before that
 * implementation is invoked.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.features.security.oauth2.client_registry.ClientRegistry;

public final class client_registry$fn__126059 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object registry, Object clientId) {
                if (registry instanceof ClientRegistry) {
                    return ((ClientRegistry) registry).find_client(clientId);
                }
                IFn impl = __methodImplCache.fnFor(Util.classOf(registry));
                if (impl == null) {
                    // The function passes itself twice so that -cache-protocol-fn can update this
                    // function's cache and return the implementation to use.
                    impl = (IFn) cacheProtocolFn.invoke(this, registry, ClientRegistry.class, this);
                }
                return impl.invoke(registry, clientId);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}

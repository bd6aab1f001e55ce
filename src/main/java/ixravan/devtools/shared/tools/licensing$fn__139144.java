/*
 * Builds the dispatch function for the provider's cli-license operation around a method cache.
 * Each call first looks up the provider's class in the cache. On a miss, -cache-protocol-fn
 * resolves and caches an implementation, and the result is invoked with the provider and user.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.devtools.shared.tools.licensing.LicenseProvider;

public final class licensing$fn__139144 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        // Fallback implementation that -cache-protocol-fn uses for classes implementing the
        // LicenseProvider interface directly, such as JwtLicenseProvider.
        IFn interf = new AFunction() {
            public Object invoke(Object provider, Object user) {
                return ((LicenseProvider) provider)._cli_license(user);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object provider, Object user) {
                IFn m = __methodImplCache.fnFor(Util.classOf(provider));
                if (m == null) m = (IFn) ((IFn) cacheProtocolFn.getRawRoot()).invoke(this, provider, LicenseProvider.class, interf);
                return m.invoke(provider, user);
            }
        };
        // The cache must be set before the function is returned, because every lookup reads it.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}

/*
 * Builds the dispatch function for the verification-key protocol method around a given method
 * cache. On each call it looks up the argument's class in the cache. On a miss, clojure.core's
 * -cache-protocol-fn resolves and caches the implementation, with interf as the direct call for
 * JWKey instances.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.devtools.shared.util.jwt.keys.JWKey;

public final class keys$fn__138869 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        IFn interf = new AFunction() {
            public Object invoke(Object k) {
                return ((JWKey) k).verification_key();
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object k) {
                IFn m = __methodImplCache.fnFor(Util.classOf(k));
                if (m == null) m = (IFn) ((IFn) cacheProtocolFn.getRawRoot()).invoke(this, k, JWKey.class, interf);
                return m.invoke(k);
            }
        };
        // The cache must be set before the first call, because the dispatch function reads it on
        // every invocation.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}

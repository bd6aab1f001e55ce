/*
 * Builds the dispatch function for the three-argument can-encrypt? protocol method. It uses the
 * same class-keyed cache lookup as verification-key, with a fallback to -cache-protocol-fn on a
 * miss.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.devtools.shared.util.jwt.keys.JWKey;

public final class keys$fn__138939 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        IFn interf = new AFunction() {
            public Object invoke(Object k, Object alg, Object enc) {
                // Used for classes that implement JWKey directly, passing alg and enc through
                // unchanged.
                return ((JWKey) k).can_encrypt_QMARK_(alg, enc);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object k, Object alg, Object enc) {
                IFn m = __methodImplCache.fnFor(Util.classOf(k));
                if (m == null) m = (IFn) ((IFn) cacheProtocolFn.getRawRoot()).invoke(this, k, JWKey.class, interf);
                return m.invoke(k, alg, enc);
            }
        };
        // The cache must be installed before the first call.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}

/*
 * Builds the dispatch function for the session's retarget method around a given method cache.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.features.components.oauth_account_session.OAuthAccountSession;

public final class oauth_account_session$fn__98960 extends AFunction {
    public static final Var cacheProtocolFn = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object session, Object accessToken, Object accountId) {
                // A session implementing the interface directly is called without any cache
                // lookup.
                if (session instanceof OAuthAccountSession) {
                    return ((OAuthAccountSession) session)._retarget_account_BANG_(accessToken, accountId);
                }
                // Other classes go through the cache by class. On a miss, clojure.core's
                // -cache-protocol-fn resolves the implementation, and the result is called with
                // the same three arguments.
                IFn impl = __methodImplCache.fnFor(Util.classOf(session));
                if (impl == null) {
                    impl = (IFn) cacheProtocolFn.invoke(this, session, OAuthAccountSession.class, this);
                }
                return impl.invoke(session, accessToken, accountId);
            }
        };
        // Installs the passed cache on the new function, so the function always dispatches through
        // the cache it was built with.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}

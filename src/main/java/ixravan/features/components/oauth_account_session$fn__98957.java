/*
 * Gives the OAuthAccountSession var an empty map only when it has no root, so loading again keeps
 * its current value.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class oauth_account_session$fn__98957 extends AFunction {
    public Object invoke() {
        Var v = RT.var("ixravan.features.components.oauth-account-session", "OAuthAccountSession");
        if (!v.hasRoot()) {
            v.bindRoot(PersistentArrayMap.EMPTY);
        }
        return v;
    }
}

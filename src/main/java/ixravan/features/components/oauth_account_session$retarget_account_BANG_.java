/*
 * Retargets a session to an account through the -retarget-account! protocol function. A nil
 * session returns nil without any dispatch.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class oauth_account_session$retarget_account_BANG_ extends AFunction {
    public static final Var retarget = RT.var("ixravan.features.components.oauth-account-session", "-retarget-account!");

    public Object invoke(Object session, Object accessToken, Object accountId) {
        return session == null ? null : retarget.invoke(session, accessToken, accountId);
    }
}

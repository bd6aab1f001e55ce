/*
 * True only for a string token whose hash has a row with expires_at later than the current epoch
 * second. Any other type returns false without querying.
 */
package ixravan.features.security.oauth2;

import clojure.lang.*;

public final class authorization$issued_QMARK_ extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object db, Object token) {
        return token instanceof String && RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT user_id FROM oauth_access_tokens WHERE token_hash = ? AND expires_at > ?",
                authorization$issue_access_token_BANG_.s256((String) token), System.currentTimeMillis() / 1000))) != null;
    }
}

/*
 * Reads a PR-card token by passing parse-token a decrypting function built from encKey, plus the
 * token. A null key or token returns null without decrypting anything.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$target extends AFunction {
    public static final Var parseToken = RT.var("ixravan.features.delta.result.reborn.pr-card", "parse-token");

    public Object invoke(Object encKey, Object token) {
        return encKey == null || token == null ? null : parseToken.invoke(pr_card$url.decrypt(encKey), token);
    }
}

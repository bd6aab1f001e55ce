/*
 * Resolves a PR card token to its target by passing the current encryption key and the token to
 * the delta-analysis `target` function.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$token_target extends AFunction {
    public static final Var target = RT.var("lorvanor.features.delta-analysis.pr-card", "target");
    public static final Var encryptionKey = RT.var("lorvanor.features.delta-analysis.pr-card", "encryption-key");

    public Object invoke(Object token) {
        // The key function is called on every invocation, so the current key is always used.
        return ((IFn) target.getRawRoot()).invoke(((IFn) encryptionKey.getRawRoot()).invoke(), token);
    }
}

/*
 * Returns the first key and algorithm pair for which can-sign? holds, as a map of :key and :alg.
 * The outer loop runs over preferred algorithms, so a less preferred algorithm is tried only after
 * every key has failed the better one.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$find_signing_key extends AFunction {
    public static final Var preferredJwsAlgs = RT.var("ixravan.devtools.shared.util.jwt.keys", "preferred-jws-algs");
    public static final Var canSign = RT.var("ixravan.devtools.shared.util.jwt.keys", "can-sign?");

    public Object invoke(Object keyring) {
        for (ISeq a = RT.seq(preferredJwsAlgs.getRawRoot()); a != null; a = a.next()) {
            for (ISeq k = RT.seq(keyring); k != null; k = k.next()) {
                if (RT.booleanCast(((IFn) canSign.getRawRoot()).invoke(k.first(), a.first()))) {
                    return RT.map(RT.keyword(null, "key"), k.first(), RT.keyword(null, "alg"), a.first());
                }
            }
        }
        // Reached when nothing matches, including when the keyring is empty.
        return null;
    }
}

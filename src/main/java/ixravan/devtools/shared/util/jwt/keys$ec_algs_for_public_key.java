/*
 * Returns the JWS algorithms an EC public key may use by looking up the key's curve in the
 * curve-to-algorithms map.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.interfaces.ECPublicKey;

public final class keys$ec_algs_for_public_key extends AFunction {
    public static final Var ecCurveToAlgs = RT.var("ixravan.devtools.shared.util.jwt.keys", "ec-curve->algs");
    public static final Var ecJwsAlgs = RT.var("ixravan.devtools.shared.util.jwt.keys", "ec-jws-algs");

    public Object invoke(Object publicKey) {
        Object all = ecJwsAlgs.getRawRoot();
        // A key that is not an EC key, or a curve missing from the map, falls back to the full EC
        // algorithm set.
        return publicKey instanceof ECPublicKey k ? RT.get(ecCurveToAlgs.getRawRoot(), k.getParams().getCurve(), all) : all;
    }
}

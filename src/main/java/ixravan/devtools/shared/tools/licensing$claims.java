/*
 * Builds license claims by passing the duration, issuer and audience unchanged to the JWT claims
 * function.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$claims extends AFunction {
    public static final Var jwtClaims = RT.var("ixravan.devtools.shared.util.jwt", "claims");

    public Object invoke(Object duration, Object issuer, Object aud) {
        return ((IFn) jwtClaims.getRawRoot()).invoke(duration, issuer, aud);
    }
}

/*
 * Builds a JWT from claims and a keyring by calling the jwt utility's make-jwt, passing nil as its
 * second argument.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$jwt extends AFunction {
    public static final Var makeJwt = RT.var("ixravan.devtools.shared.util.jwt", "make-jwt");

    public Object invoke(Object claims, Object keyring) {
        return ((IFn) makeJwt.getRawRoot()).invoke(claims, null, keyring);
    }
}

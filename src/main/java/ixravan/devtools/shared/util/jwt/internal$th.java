/*
 * Returns a compact token's header: the first dot-separated segment, decoded as base64url JSON
 * with keyword keys.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class internal$th extends AFunction {
    public static final Var base64DecodeObject = RT.var("ixravan.devtools.shared.util.jwt.internal", "base64-decode-object");

    public Object invoke(Object s) {
        return ((IFn) base64DecodeObject.getRawRoot()).invoke(((String) s).split("\\.", 2)[0]);
    }
}

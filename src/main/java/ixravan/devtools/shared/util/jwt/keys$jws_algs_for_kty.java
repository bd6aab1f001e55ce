/*
 * Maps a key type to the RSA, EC or OKP algorithm-set var after lowercasing, so "RSA", :RSA and
 * "rsa" resolve alike. A null or unknown type returns null.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$jws_algs_for_kty extends AFunction {
    public static final Var lowercaseKw = RT.var("ixravan.devtools.shared.util.jwt.keys", "lowercase-kw");

    public Object invoke(Object kty) {
        Keyword k = (Keyword) ((IFn) lowercaseKw.getRawRoot()).invoke(kty);
        String set = k == null ? "" : switch (k.getName()) {
            case "rsa" -> "rsa-jws-algs";
            case "ec" -> "ec-jws-algs";
            case "okp" -> "okp-jws-algs";
            default -> "";
        };
        // The var is looked up by name at call time, and its current root is read.
        return set.isEmpty() ? null : RT.var("ixravan.devtools.shared.util.jwt.keys", set).getRawRoot();
    }
}

/*
 * Reads the claims of a token of either shape. A bare JWE is decrypted and then validated with the
 * options. A JWS is verified, and if it carries a nested :jwe, that part is decrypted and merged
 * in.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jwt$unpack_jwt extends AFunction {
    static final String INTERNAL = "ixravan.devtools.shared.util.jwt.internal";
    public static final Var tokenType = RT.var(INTERNAL, "token-type");
    public static final Var decryptJwe = RT.var(INTERNAL, "decrypt-jwe");
    public static final Var unsignJws = RT.var("ixravan.devtools.shared.util.jwt", "unsign-jws");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    public Object invoke(Object jwt, Object keyring) {
        return invoke(jwt, keyring, null);
    }

    public Object invoke(Object jwt, Object keyring, Object opts) {
        Object type = ((IFn) tokenType.getRawRoot()).invoke(jwt);
        if (RT.keyword(null, "jwe").equals(type)) {
            // A bare JWE has no signature, so only validate checks the time, issuer and audience
            // rules on its decrypted claims.
            return jwt$unsign_jws.validate(((IFn) decryptJwe.getRawRoot()).invoke(jwt, keyring), opts);
        }
        Object claims = ((IFn) unsignJws.getRawRoot()).invoke(jwt, keyring, opts);
        Keyword nested = RT.keyword(null, "jwe");
        Object jwe = RT.get(claims, nested);
        // The decrypted private claims are merged last, so they override public claims with the
        // same key. The :jwe entry is removed first so it does not appear in the result.
        return jwe == null ? claims : ((IFn) merge.getRawRoot()).invoke(((IFn) dissoc.getRawRoot()).invoke(claims, nested),
                ((IFn) decryptJwe.getRawRoot()).invoke(jwe, keyring));
    }
}

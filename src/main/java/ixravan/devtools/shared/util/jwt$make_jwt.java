/*
 * Produces a token from public and private claims. Private claims are encrypted into a JWE with
 * the keyring's encryption key. Public claims are signed as a JWS, with any JWE nested under :jwe.
 * With only private claims the bare JWE is returned, and with neither null is returned.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class jwt$make_jwt extends AFunction {
    static final String KEYS = "ixravan.devtools.shared.util.jwt.keys", INTERNAL = "ixravan.devtools.shared.util.jwt.internal";
    public static final Var findEncryptionKey = RT.var(KEYS, "find-encryption-key");
    public static final Var findSigningKey = RT.var(KEYS, "find-signing-key");
    public static final Var signingKey = RT.var(KEYS, "signing-key");
    public static final Var kid = RT.var(KEYS, "kid");
    public static final Var jweEncrypt = RT.var(INTERNAL, "jwe-encrypt");
    public static final Var jwsSign = RT.var(INTERNAL, "jws-sign");

    /**
     * Finds a key with the given finder and throws ExceptionInfo of type :no-key if none is found,
     * so a missing key fails before any cryptography runs.
     */
    static Object found(Var finder, Object keyring, String use) {
        Object k = ((IFn) finder.getRawRoot()).invoke(keyring);
        if (k == null) throw new ExceptionInfo("No key in keyring for " + use, RT.map(RT.keyword(null, "type"), RT.keyword(null, "no-key")));
        return k;
    }

    public Object invoke(Object publicClaims, Object privateClaims, Object keyring) {
        Object jwe = null;
        if (privateClaims != null) {
            // The encryption key entry supplies the key, the :alg and the :enc used by
            // jwe-encrypt.
            Object e = found(findEncryptionKey, keyring, "encryption");
            jwe = ((IFn) jweEncrypt.getRawRoot()).invoke(privateClaims, RT.get(e, RT.keyword(null, "key")),
                    RT.get(e, RT.keyword(null, "alg")), RT.get(e, RT.keyword(null, "enc")));
        }
        if (publicClaims == null) return jwe;
        // The signing key entry supplies the key and the algorithm; signing-key turns the key into
        // the material passed to jws-sign.
        Object s = found(findSigningKey, keyring, "signing"), key = RT.get(s, RT.keyword(null, "key"));
        return ((IFn) jwsSign.getRawRoot()).invoke(jwe == null ? publicClaims : RT.assoc(publicClaims, RT.keyword(null, "jwe"), jwe),
                ((IFn) signingKey.getRawRoot()).invoke(key), RT.get(s, RT.keyword(null, "alg")),
                RT.map(RT.keyword(null, "kid"), ((IFn) kid.getRawRoot()).invoke(key)));
    }
}

/*
 * Decrypts a compact JWE with a key chosen from the keyring and returns the payload parsed from
 * JSON with keyword keys. The header supplies kid, alg and enc. validated-header-key picks a key
 * that can decrypt with that alg and enc pair, and alg-table names which field of the entry holds
 * the decryption material.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.keys.AesKey;

import java.security.Key;

public final class internal$decrypt_jwe extends AFunction {
    static final String KEYS = "ixravan.devtools.shared.util.jwt.keys";
    public static final Var th = RT.var("ixravan.devtools.shared.util.jwt.internal", "th");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var lowercaseKw = RT.var(KEYS, "lowercase-kw");
    public static final Var validatedHeaderKey = RT.var(KEYS, "validated-header-key");
    public static final Var canDecrypt = RT.var(KEYS, "can-decrypt?");
    public static final Var algTable = RT.var(KEYS, "alg-table");

    public Object invoke(Object jwtToken, Object keyring) {
        Object header = ((IFn) th.getRawRoot()).invoke(jwtToken);
        String a = (String) RT.get(header, RT.keyword(null, "alg")), e = (String) RT.get(header, RT.keyword(null, "enc"));
        Object alg = ((IFn) lowercaseKw.getRawRoot()).invoke(a), enc = ((IFn) lowercaseKw.getRawRoot()).invoke(e);
        // The key is chosen only among entries that pass can-decrypt? for both alg and enc, so a
        // key matching kid but not the algorithms is not used.
        Object key = ((IFn) validatedHeaderKey.getRawRoot()).invoke(RT.get(header, RT.keyword(null, "kid")), new AFunction() {
            public Object invoke(Object k) {
                return ((IFn) canDecrypt.getRawRoot()).invoke(k, alg, enc);
            }
        }, keyring);
        // The first element of the algorithm's :decrypt list in alg-table is the key-entry field
        // to read.
        Object material = RT.get(key, RT.first(RT.get(RT.get(algTable.getRawRoot(), alg), RT.keyword(null, "decrypt"))));
        try {
            JsonWebEncryption jwe = new JsonWebEncryption();
            jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.PERMIT, a));
            // Both the key-management and content-encryption algorithms are limited to the ones
            // named in the header.
            jwe.setContentEncryptionAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.PERMIT, e));
            jwe.setCompactSerialization((String) jwtToken);
            // Raw byte arrays are wrapped as AES keys; any other material must already be a
            // java.security.Key.
            jwe.setKey(material instanceof byte[] b ? new AesKey(b) : (Key) material);
            return ((IFn) parseString.getRawRoot()).invoke(jwe.getPayload(), true);
        } catch (org.jose4j.lang.JoseException ex) {
            // The jose4j exception is rethrown as is, without being declared.
            throw clojure.lang.Util.sneakyThrow(ex);
        }
    }
}

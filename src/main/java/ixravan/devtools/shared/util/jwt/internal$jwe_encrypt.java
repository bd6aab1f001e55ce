/*
 * Encrypts claims, serialized as JSON, into a compact JWE for one key entry and writes the alg,
 * enc and kid headers.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.jose4j.jwa.AlgorithmConstraints;
import org.jose4j.jwe.JsonWebEncryption;
import org.jose4j.keys.AesKey;

import java.security.Key;

public final class internal$jwe_encrypt extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var algTable = RT.var("ixravan.devtools.shared.util.jwt.keys", "alg-table");
    public static final Var kid = RT.var("ixravan.devtools.shared.util.jwt.keys", "kid");

    public Object invoke(Object claims, Object keyEntry, Object alg, Object enc) {
        // Header names are the upper-cased keyword names, except dir, which stays lower case. For
        // example, :rsa-oaep becomes RSA-OAEP.
        String a = ((Keyword) alg).getName().equals("dir") ? "dir" : ((Keyword) alg).getName().toUpperCase();
        // The material field is looked up the same way decrypt-jwe does it, using the algorithm's
        // :encrypt list instead of :decrypt.
        Object material = RT.get(keyEntry, RT.first(RT.get(RT.get(algTable.getRawRoot(), alg), RT.keyword(null, "encrypt"))));
        JsonWebEncryption jwe = new JsonWebEncryption();
        jwe.setAlgorithmConstraints(new AlgorithmConstraints(AlgorithmConstraints.ConstraintType.PERMIT, a));
        jwe.setAlgorithmHeaderValue(a);
        jwe.setEncryptionMethodHeaderParameter(((Keyword) enc).getName().toUpperCase());
        jwe.setKeyIdHeaderValue((String) ((IFn) kid.getRawRoot()).invoke(keyEntry));
        // Byte arrays become AES keys; anything else must already be a java.security.Key.
        jwe.setKey(material instanceof byte[] b ? new AesKey(b) : (Key) material);
        jwe.setPayload((String) ((IFn) generateString.getRawRoot()).invoke(claims));
        try {
            return jwe.getCompactSerialization();
        } catch (org.jose4j.lang.JoseException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}

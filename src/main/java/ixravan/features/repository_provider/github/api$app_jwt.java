/*
 * Creates a GitHub App JWT from a config holding :app-id and a PEM :private-key. Bouncy Castle
 * parses the PEM, and the public key is rebuilt from the private key's modulus and exponent. Both
 * keys go into a one-entry keyring that the JWT helper uses to sign the claims with RS256.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.io.StringReader;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;

public final class api$app_jwt extends AFunction {
    public static final Var makeJwt = RT.var("ixravan.devtools.shared.util.jwt", "make-jwt");
    public static final Var initKeyring = RT.var("ixravan.devtools.shared.util.jwt", "init-keyring");

    public Object invoke(Object cfg) {
        try (PEMParser p = new PEMParser(new StringReader((String) RT.get(cfg, Keyword.intern("private-key"))))) {
            Object pem = p.readObject();
            JcaPEMKeyConverter c = new JcaPEMKeyConverter();
            // Both PEM forms are accepted: a key pair yields its private half, while a bare
            // PrivateKeyInfo is converted directly. Non-RSA keys fail the cast.
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) (pem instanceof PEMKeyPair ? c.getKeyPair((PEMKeyPair) pem).getPrivate() : c.getPrivateKey((PrivateKeyInfo) pem));
            Object pub = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent()));
            // With now at 1000 seconds, iat is 940 and exp is 1540. Backdating by 60 seconds
            // allows for clock skew, and the token lasts 9 minutes, inside GitHub's 10-minute
            // limit.
            long now = System.currentTimeMillis() / 1000;
            return makeJwt.invoke(RT.map(Keyword.intern("iat"), now - 60, Keyword.intern("exp"), now + 540, Keyword.intern("iss"), String.valueOf(RT.get(cfg, Keyword.intern("app-id")))),
                    null, initKeyring.invoke(RT.vector(RT.map(Keyword.intern("kid"), "github-app", Keyword.intern("alg"), "RS256",
                            Keyword.intern("public-key"), pub, Keyword.intern("private-key"), key))));
        } catch (Exception e) {
            // Parse, cast and key-factory failures are rethrown unchecked, and the reader is
            // closed by try-with-resources.
            throw Util.sneakyThrow(e);
        }
    }
}

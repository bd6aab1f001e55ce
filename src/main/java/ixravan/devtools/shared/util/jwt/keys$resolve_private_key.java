/*
 * Replaces a PEM string in :private-key with a JCA private key and leaves any other value as it
 * is. The key is assoc'd back in every case.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.io.StringReader;

public final class keys$resolve_private_key extends AFunction {
    static final Keyword PRIVATE_KEY = RT.keyword(null, "private-key");

    public Object invoke(Object m) {
        Object k = RT.get(m, PRIVATE_KEY);
        if (k instanceof String pem) {
            try (PEMParser p = new PEMParser(new StringReader(pem))) {
                Object o = p.readObject();
                JcaPEMKeyConverter c = new JcaPEMKeyConverter();
                // A key-pair PEM yields its private half and a PKCS#8 block is converted directly;
                // any other parsed object, such as an encrypted pair, fails the cast.
                k = o instanceof PEMKeyPair kp ? c.getKeyPair(kp).getPrivate() : c.getPrivateKey((PrivateKeyInfo) o);
            } catch (java.io.IOException e) {
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
        return RT.assoc(m, PRIVATE_KEY, k);
    }
}

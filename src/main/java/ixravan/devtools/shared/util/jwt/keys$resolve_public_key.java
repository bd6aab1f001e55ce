/*
 * Normalises :public-key in three ways. A PEM string becomes a JCA key. An existing PublicKey is
 * kept. Otherwise, when :kty is present, the map itself is read as a JWK by jwk->public-key. The
 * result, possibly nil, is assoc'd back.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

import java.io.StringReader;
import java.security.PublicKey;

public final class keys$resolve_public_key extends AFunction {
    public static final Var jwkToPublicKey = RT.var("ixravan.devtools.shared.util.jwt.keys", "jwk->public-key");
    static final Keyword PUBLIC_KEY = RT.keyword(null, "public-key");

    public Object invoke(Object m) {
        Object pk = RT.get(m, PUBLIC_KEY);
        try {
            if (pk instanceof String pem) {
                try (PEMParser p = new PEMParser(new StringReader(pem))) {
                    // Expects a public-key PEM block; a certificate or private-key block fails the
                    // cast.
                    pk = new JcaPEMKeyConverter().getPublicKey((SubjectPublicKeyInfo) p.readObject());
                }
            } else if (!(pk instanceof PublicKey) && RT.get(m, RT.keyword(null, "kty")) != null) {
                pk = ((IFn) jwkToPublicKey.getRawRoot()).invoke(m);
            }
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return RT.assoc(m, PUBLIC_KEY, pk);
    }
}

/*
 * Extracts a public key from a JWK given as a keyword-keyed map. If x5c is present, the first
 * certificate is decoded, checked for validity at the current time, and its key is returned.
 * Otherwise the string members are handed to jose4j, and the result's public key is returned when
 * it is a public-key JWK.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.PublicJsonWebKey;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class keys$jwk__GT_public_key extends AFunction {
    public static final Var parseCertificate = RT.var("ixravan.devtools.shared.util.jwt.keys", "parse-certificate");

    public Object invoke(Object jwk) {
        try {
            Object x5c = RT.get(jwk, RT.keyword(null, "x5c"));
            if (x5c != null) {
                // Only the first x5c entry is parsed; later entries are ignored here.
                X509CertificateHolder cert = (X509CertificateHolder) ((IFn) parseCertificate.getRawRoot()).invoke(RT.first(x5c));
                if (!cert.isValidOn(new Date())) {
                    // The error data carries :type :validation, :cause :certificate-expired and
                    // the JWK's kid, so callers can match on it.
                    throw new ExceptionInfo("JWK certificate is expired or not yet valid", RT.map(RT.keyword(null, "type"),
                            RT.keyword(null, "validation"), RT.keyword(null, "cause"), RT.keyword(null, "certificate-expired"),
                            RT.keyword(null, "kid"), RT.get(jwk, RT.keyword(null, "kid"))));
                }
                return new JcaX509CertificateConverter().getCertificate(cert).getPublicKey();
            }
            Map<String, Object> params = new HashMap<>();
            // Non-string values such as a nested x5c vector are dropped, and every key must be a
            // Keyword or the cast fails.
            for (Object e : ((Map<?, ?>) jwk).entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
                if (entry.getValue() instanceof String) params.put(((Keyword) entry.getKey()).getName(), entry.getValue());
            }
            // A JWK that is not a public-key type, e.g. a symmetric one, yields null.
            return JsonWebKey.Factory.newJwk(params) instanceof PublicJsonWebKey k ? k.getPublicKey() : null;
        } catch (Exception e) {
            // Checked and runtime exceptions, including the ExceptionInfo above, propagate as they
            // are.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}

/*
 * Decodes a standard base64 DER string into a BouncyCastle certificate holder. Bad base64 throws
 * IllegalArgumentException, and an IOException from bad DER is rethrown unchanged.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import org.bouncycastle.cert.X509CertificateHolder;

import java.util.Base64;

public final class keys$parse_certificate extends AFunction {
    public Object invoke(Object b64Encoded) {
        try {
            return new X509CertificateHolder(Base64.getDecoder().decode((String) b64Encoded));
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}

/*
 * Creates a fresh HmacSHA256 instance keyed with the secret's bytes on every call. A returned Mac
 * is therefore never shared between callers.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.Util;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class tokens$mac_options extends AFunction {
    public Object invoke(Object secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // A nil secret becomes an empty byte array, which SecretKeySpec rejects with an
            // IllegalArgumentException, not a GeneralSecurityException.
            mac.init(new SecretKeySpec(tokens$b64_token.bytes(secret), "HmacSHA256"));
            return mac;
        } catch (java.security.GeneralSecurityException e) {
            // Checked security exceptions are rethrown unchecked, because invoke cannot declare
            // them.
            throw Util.sneakyThrow(e);
        }
    }
}

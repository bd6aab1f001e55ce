/*
 * Maps a plaintext to a repeatable hex token. The secret base is hashed with SHA-256 into a
 * 32-byte key, and that key drives an HMAC-SHA256 over the plaintext's UTF-8 bytes.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class util$anonymize_string extends AFunction {
    public Object invoke(Object plaintext, Object secretBase) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(((String) secretBase).getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // The 32-byte MAC becomes 64 lowercase hex characters.
            return HexFormat.of().formatHex(mac.doFinal(((String) plaintext).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Failures such as a null or non-String argument are rethrown as they are, without
            // wrapping.
            throw Util.sneakyThrow(e);
        }
    }
}

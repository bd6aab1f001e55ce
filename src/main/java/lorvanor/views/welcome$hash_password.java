/*
 * Produces stored hashes of the form pbkdf2$iterations$salt$hash with a fresh random 16-byte salt.
 * pbkdf2 is shared with password-matches?, so a check reruns the same derivation.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.Util;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.SecureRandom;
import java.util.Base64;

public final class welcome$hash_password extends AFunction {
    static final int ITERATIONS = 210_000;

    static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 256)).getEncoded();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        Base64.Encoder b64 = Base64.getEncoder();
        // Example result: "pbkdf2$210000$", then a 24-character Base64 salt, "$", and a
        // 44-character Base64 256-bit key.
        return "pbkdf2$" + ITERATIONS + "$" + b64.encodeToString(salt) + "$"
                + b64.encodeToString(pbkdf2((String) password, salt, ITERATIONS));
    }
}

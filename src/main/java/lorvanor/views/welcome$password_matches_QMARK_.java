/*
 * Splits a stored hash such as pbkdf2$210000$salt$hash on $. It reruns pbkdf2 with that salt and
 * iteration count and compares the result with parts[3] using MessageDigest.isEqual.
 */
package lorvanor.views;

import clojure.lang.AFunction;

import java.security.MessageDigest;
import java.util.Base64;

public final class welcome$password_matches_QMARK_ extends AFunction {
    public Object invoke(Object password, Object storedHash) {
        String[] parts = ((String) storedHash).split("\\$");
        Base64.Decoder b64 = Base64.getDecoder();
        return MessageDigest.isEqual(b64.decode(parts[3]),
                welcome$hash_password.pbkdf2((String) password, b64.decode(parts[2]), Integer.parseInt(parts[1])));
    }
}

/*
 * Returns a lazy, endless sequence of time-based tokens, starting at the current 30-second step
 * and moving back one step at a time.
 */
package ixravan.devtools.shared.security;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;
import java.util.Base64;
import javax.crypto.Mac;

public final class tokens$b64_totp_seq extends AFunction {
    public static final Var macOptions = RT.var("ixravan.devtools.shared.security.tokens", "mac-options");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var iterate = RT.var("clojure.core", "iterate");
    public static final Var dec = RT.var("clojure.core", "dec");
    static final long STEP_SECONDS = 30;

    public Object invoke(Object secret) {
        AFunction token = new AFunction() {
            public Object invoke(Object counter) {
                // The step counter is encoded as 8 big-endian bytes and given to a fresh HMAC
                // keyed by the secret.
                byte[] step = ByteBuffer.allocate(8).putLong(((Number) counter).longValue()).array();
                return Base64.getUrlEncoder().withoutPadding().encodeToString(((Mac) macOptions.invoke(secret)).doFinal(step));
            }
        };
        // At 95 seconds past the epoch the counter is 95/30 = 3, so tokens come for steps 3, 2, 1
        // and so on. The counter is fixed when the sequence is created.
        return map.invoke(token, iterate.invoke(dec.getRawRoot(), System.currentTimeMillis() / 1000 / STEP_SECONDS));
    }
}

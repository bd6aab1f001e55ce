/*
 * Checks the token helpers. b64-token is deterministic for a message and key, and valid-b64-token?
 * checks it. b64-salted-token varies between calls, yet each result verifies. b64-random-token
 * gives distinct 43-character strings. b64-totp-seq starts with the token for the current time
 * step, followed by earlier steps. Verification answers false, not an exception, for altered,
 * mismatched or malformed input.
 */
package ixravan.devtools.shared.security;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;

import static org.junit.jupiter.api.Assertions.*;

class TokensTest {
    static final String NS = "ixravan.devtools.shared.security.tokens";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * Spreads the Java varargs into a Clojure call, so a null argument reaches the function as
     * nil.
     */
    static Object call(String name, Object... args) {
        return ((IFn) Clojure.var(NS, name)).applyTo(RT.seq(args));
    }

    @Test
    void tokensAreMadeAndChecked() {
        String token = (String) call("b64-token", "user-1", "secret");
        assertEquals(token, call("b64-token", "user-1", "secret"));
        assertEquals(true, call("valid-b64-token?", token, "user-1", "secret"));
        // A nil message is accepted for salted tokens, both when making and when checking them.
        String salted = (String) call("b64-salted-token", null, "secret");
        assertNotEquals(salted, call("b64-salted-token", null, "secret"));
        assertEquals(true, call("valid-b64-salted-token?", salted, null, "secret"));
        assertEquals(43, ((String) call("b64-random-token")).length());
        assertNotEquals(call("b64-random-token"), call("b64-random-token"));
    }

    @Test
    void totpSequenceGoesBackInTime() {
        byte[] secret = new byte[32];
        Object seq = call("b64-totp-seq", (Object) secret);
        // Steps are 30 seconds since the epoch. The counter is written as 8 big-endian bytes by
        // putLong, and the second sequence element must equal b64-token over the previous step.
        long counter = System.currentTimeMillis() / 30000;
        byte[] previous = ByteBuffer.allocate(8).putLong(counter - 1).array();
        assertEquals(call("b64-token", previous, secret), RT.nth(seq, 1));
        assertNotEquals(RT.first(seq), RT.nth(seq, 1));
    }

    @Test
    void tamperedOrMalformedTokensAreRefused() {
        String token = (String) call("b64-token", "user-1", "secret");
        // Changes only the first character, so length and alphabet stay valid and only the content
        // check can fail.
        String tampered = (token.charAt(0) == 'A' ? "B" : "A") + token.substring(1);
        assertEquals(false, call("valid-b64-token?", tampered, "user-1", "secret"));
        assertEquals(false, call("valid-b64-token?", token, "user-2", "secret"));
        assertEquals(false, call("valid-b64-token?", token, "user-1", "other"));
        assertEquals(false, call("valid-b64-token?", "not base64!", "user-1", "secret"));
        String salted = (String) call("b64-salted-token", "v", "secret");
        // Overwrites four characters in the middle of the salted token. A different message, a
        // short string and null are refused as well.
        assertEquals(false, call("valid-b64-salted-token?", salted.substring(0, 40) + "AAAA" + salted.substring(44), "v", "secret"));
        assertEquals(false, call("valid-b64-salted-token?", salted, "w", "secret"));
        assertEquals(false, call("valid-b64-salted-token?", "AAAA", "v", "secret"));
        assertEquals(false, call("valid-b64-salted-token?", null, "v", "secret"));
    }
}

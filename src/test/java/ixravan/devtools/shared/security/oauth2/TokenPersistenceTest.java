/*
 * Checks that new-access-token mints an oau_-prefixed token from a user id, an account id and an
 * expiry in epoch seconds, and that it differs on every call. access-token-info reads the three
 * values back and gives nil for expired, altered or wrongly typed input.
 */
package ixravan.devtools.shared.security.oauth2;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TokenPersistenceTest {
    static final String NS = "ixravan.devtools.shared.security.oauth2.token-persistence";
    /**
     * Looked up once before the tests and shared by both of them.
     */
    static IFn mint, info;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        mint = Clojure.var(NS, "new-access-token");
        info = Clojure.var(NS, "access-token-info");
    }

    @Test
    void accessTokenIsMintedAndRead() {
        long expires = System.currentTimeMillis() / 1000 + 3600;
        String token = (String) mint.invoke(7L, 42L, expires);
        assertTrue(token.startsWith("oau_"));
        assertNotEquals(token, mint.invoke(7L, 42L, expires));
        assertEquals(RT.map(Keyword.intern("user-id"), 7L, Keyword.intern("account-id"), 42L, Keyword.intern("expires-at"), expires),
                info.invoke(token));
        // A null account id is allowed and reads back with no account id value.
        assertNull(RT.get(info.invoke(mint.invoke(7L, null, expires)), Keyword.intern("account-id")));
    }

    @Test
    void expiredOrMalformedTokensGiveNil() {
        String token = (String) mint.invoke(7L, null, System.currentTimeMillis() / 1000 + 3600);
        // An expiry one second in the past already gives nil.
        assertNull(info.invoke(mint.invoke(7L, null, System.currentTimeMillis() / 1000 - 1)));
        // Dropping the prefix or the last four characters, a null and a non-string all give nil
        // instead of throwing.
        assertNull(info.invoke(token.substring(4)));
        assertNull(info.invoke(token.substring(0, token.length() - 4)));
        assertNull(info.invoke("oau_***"));
        assertNull(info.invoke(null));
        assertNull(info.invoke(12L));
    }
}

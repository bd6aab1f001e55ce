/*
 * Checks that retarget-account! hands the token and account id to an OAuthAccountSession and
 * returns its answer. It returns nil when no session is given, and it throws
 * IllegalArgumentException when the first argument is not a session.
 */
package ixravan.features.components;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import ixravan.features.components.oauth_account_session.OAuthAccountSession;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class OAuthAccountSessionTest {
    static final String NS = "ixravan.features.components.oauth-account-session";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void retargetGoesThroughTheSessionOrIsNil() {
        IFn retarget = Clojure.var(NS, "retarget-account!");
        // The lambda stub returns nil for token "t" with account 2 and the keyword otherwise, so
        // both outcomes of the session can be observed.
        OAuthAccountSession session = (token, account) -> "t".equals(token) && Long.valueOf(2).equals(account) ? null : Keyword.intern("not-a-member");
        assertNull(retarget.invoke(session, "t", 2L));
        assertEquals(Keyword.intern("not-a-member"), retarget.invoke(session, "t", 3L));
        assertNull(retarget.invoke(null, "t", 2L));
        assertThrows(IllegalArgumentException.class, () -> retarget.invoke("not a session", "t", 2L));
    }
}

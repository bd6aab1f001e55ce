package ixravan.features.components;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import ixravan.features.components.oauth_account_session.OAuthAccountSession;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ServerSocket;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class OAuthAccountSessionTest {
    static final String NS = "ixravan.features.components.oauth-account-session";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void sessionComponentStartsWithTheSystemAsNil(@TempDir Path dir) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Object configs = Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}}}]");
        Object system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(
                Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), configs));
        try {
            Keyword key = Keyword.intern(NS, "no-oauth-account-session");
            assertTrue(RT.booleanCast(RT.contains(system, key)));
            assertNull(RT.get(system, key));
            assertTrue(RT.booleanCast(Clojure.var("clojure.core", "isa?").invoke(key, Keyword.intern(NS, "oauth-account-session"))));
        } finally {
            Clojure.var("ixravan.features.core", "halt").invoke(system);
        }
    }

    @Test
    void retargetGoesThroughTheSessionOrIsNil() {
        IFn retarget = Clojure.var(NS, "retarget-account!");
        OAuthAccountSession session = (token, account) -> "t".equals(token) && Long.valueOf(2).equals(account) ? null : Keyword.intern("not-a-member");
        assertNull(retarget.invoke(session, "t", 2L));
        assertEquals(Keyword.intern("not-a-member"), retarget.invoke(session, "t", 3L));
        assertNull(retarget.invoke(null, "t", 2L));
        assertThrows(IllegalArgumentException.class, () -> retarget.invoke("not a session", "t", 2L));
    }
}

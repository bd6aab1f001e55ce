package ixravan.features;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CoreTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
    }

    @Test
    void initStartsTheServerAndHaltStopsIt(@TempDir Path dir) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Object configs = Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}}}]");
        Object system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(
                Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), configs));
        HttpClient client = HttpClient.newHttpClient();
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/no-such-page")).build();
        assertEquals(404, client.send(request, HttpResponse.BodyHandlers.ofString()).statusCode());
        Keyword session = Keyword.intern("ixravan.features.components.oauth-account-session", "no-oauth-account-session");
        assertTrue(RT.booleanCast(RT.contains(system, session)) && RT.get(system, session) == null);
        Clojure.var("ixravan.features.core", "halt").invoke(system);
        assertThrows(ConnectException.class, () -> client.send(request, HttpResponse.BodyHandlers.ofString()));
    }

    @Test
    void collCoercionsSplitOnTheirSeparator() {
        IFn coerce = Clojure.var("duct.core.env", "coerce");
        assertEquals(Clojure.read("[\"a\" \"b\" \"c\"]"), coerce.invoke("a, b,,c", Clojure.read("Coll-Comma")));
        assertEquals(Clojure.read("[\"a,b\" \"c\"]"), coerce.invoke("a,b;c", Clojure.read("Coll-Semicolon")));
        assertEquals(Clojure.read("[\"x\" \"8080\"]"), coerce.invoke("x:8080", Clojure.read("Coll-Colon")));
    }
}

/*
 * Checks that starting an analysis over HTTP runs it against a real git repository. The test
 * builds a one-commit repository, writes accounts that give project alpha that path, starts a full
 * system on a free port, signs in, posts to the project's analyses route, and then reads the
 * stored status from the database. The system is halted in finally, so a failed assertion still
 * stops the server.
 */
package lorvanor.views.analyses;

import clojure.java.api.Clojure;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RunsTest {
    /**
     * Takes a full URL rather than a path, since base is local to the test method.
     */
    static HttpResponse<String> post(HttpClient client, String url, String form) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void aSignedInUserStartsAnAnalysisOfAnAccessibleProject(@TempDir Path dir) throws Exception {
        Path repo = dir.resolve("alpha");
        // Each git step must exit 0. The user name and e-mail are passed with -c so the commit
        // works without a configured git identity.
        assertEquals(0, new ProcessBuilder("git", "init", "-q", repo.toString()).start().waitFor());
        Files.writeString(repo.resolve("App.java"), "class App {}\n");
        assertEquals(0, new ProcessBuilder("git", "-C", repo.toString(), "add", ".").start().waitFor());
        assertEquals(0, new ProcessBuilder("git", "-c", "user.name=Ann", "-c", "user.email=ann@x", "-C", repo.toString(), "commit", "-q",
                "-m", "App").start().waitFor());
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Only alpha has repo-paths. dev may access project 1 only, so project 2 must be refused.
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\" :repo-paths [\"" + repo + "\"]}"
                + " {:id 2 :name \"beta\"}] :users [{:name \"dev\" :password \"dev-pw\" :projects [1]}]}");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Object system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(Keyword.intern("config-files"),
                PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), Clojure.read("[{:duct.profile/base"
                        + " {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}"
                        + " :lorvanor.views.welcome/accounts {:file \"" + accounts + "\"}"
                        + " :ixravan.features.components.web/handler {:settings {:analyses-dir \"" + dir.resolve("analyses") + "\"}}}}]")));
        try {
            HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
            String base = "http://127.0.0.1:" + port;
            // Signed out, this POST route answers 401 rather than redirecting.
            assertEquals(401, post(client, base + "/projects/1/analyses", "").statusCode());
            assertEquals(303, post(client, base + "/login", "username=dev&password=dev-pw").statusCode());
            // Signed in, a project outside the user's list gives 404.
            assertEquals(404, post(client, base + "/projects/2/analyses", "").statusCode());
            HttpResponse<String> started = post(client, base + "/projects/1/analyses", "calculate-branch-statistics=true");
            assertEquals("{\"result\":\"ok\"}", started.body());
            Object db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
            // Read right after the response, so the run must have finished by the time the route
            // answered. row-fn maps each row to its status, and first takes the single row.
            assertEquals("success", RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db,
                    PersistentVector.create("SELECT status FROM analyses WHERE project_id = 1"), RT.map(Keyword.intern("row-fn"), Keyword.intern("status")))));
        } finally {
            Clojure.var("ixravan.features.core", "halt").invoke(system);
        }
    }
}

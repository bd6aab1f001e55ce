/*
 * Starts the standins.bitbucket and standins.bitbucket-server HTTP servers and the whole
 * application system on free local ports. It then posts HMAC-signed pull-request webhooks of both
 * kinds and polls the servers' recorded state until a build status, report and comment carrying
 * the licence message appear. It also checks that a wrong signature is rejected and that a
 * fulfilled event marks the stored pull request merged. The static helpers bridge to Clojure: eval
 * reads and evaluates source text, call resolves an "ns/name" string, and await polls an
 * expression.
 */
package lorvanor.features.webhooks;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BitbucketWebhookTest {
    /**
     * Every build description, report detail and comment checked below must carry this exact text.
     */
    static final String LICENCE = "The IxraVan license on this instance is invalid or has expired. Contact your IxraVan administrator.";
    @TempDir
    Path dir;

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    /**
     * The name is split at the first slash, so "ixravan.features.core/init" resolves to namespace
     * ixravan.features.core and var init. With no args, RT.seq returns null and the function is
     * invoked with no arguments.
     */
    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    /**
     * The servers start on port 0, so the port the OS chose is read back from the first connector.
     */
    static int port(Object server) {
        return ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort();
    }

    /**
     * The digest covers the exact UTF-8 body bytes. Passing the wrong secret still sends a
     * well-formed "sha256=" header, but one that does not match.
     */
    static HttpResponse<String> post(String url, String event, String body, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json").header("X-Event-Key", event)
                .header("X-Hub-Signature", "sha256=" + HexFormat.of().formatHex(mac.doFinal(body.getBytes(StandardCharsets.UTF_8))))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Polls up to 100 times, 100 ms apart (about 10 s), then evaluates once more and returns the
     * result. A timeout therefore shows up as nil in a later assertion.
     */
    static Object await(String expr) throws InterruptedException {
        for (int i = 0; i < 100 && eval(expr) == null; i++) Thread.sleep(100);
        return eval(expr);
    }

    @Test
    void pullRequestEventsOfCloudAndServerEndInTheLicenceSkip() throws Exception {
        for (String ns : new String[]{"standins.bitbucket", "standins.bitbucket-server", "ixravan.features.core", "lorvanor.features.webhooks.bitbucket"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        // State is reset so that builds and comments left over from other tests are not counted.
        call("standins.bitbucket/reset-state!");
        call("standins.bitbucket-server/reset-state!");
        Object cloud = call("standins.bitbucket/start", 0), server = call("standins.bitbucket-server/start", 0);
        // The root binding is changed rather than a thread binding, so the application's request
        // threads see it as well. The old root is kept and restored in finally.
        Var apiUrl = (Var) Clojure.var("ixravan.features.repository-provider.bitbucket.api", "*api-url*");
        Object oldUrl = apiUrl.getRawRoot();
        apiUrl.bindRoot("http://127.0.0.1:" + port(cloud) + "/2.0");
        int port;
        // The socket is only used to obtain a free port; it is closed before the web server binds
        // that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"}]}");
        // Each provider gets its own webhook secret, s1 and s2, which the posts below must match.
        String settings = "{:host-url \"http://ix.test\" :bitbucket {:token \"bb-token\" :webhook-secret \"s1\"}"
                + " :bitbucket-server {:url \"http://127.0.0.1:" + port(server) + "\" :token \"bbs-token\" :webhook-secret \"s2\"}}";
        // The settings map is wrapped in quote so that it reaches the handler as literal data
        // rather than being evaluated.
        Object system = call("ixravan.features.core/init", RT.map(Clojure.read(":config-files"), RT.vector("ixravan/config.edn"), Clojure.read(":configs"),
                RT.vector(eval("{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path " + RT.printString(dir.resolve("sys").toString()) + "}"
                        + " :lorvanor.views.welcome/accounts {:file " + RT.printString(accounts.toString()) + "}"
                        + " :ixravan.features.components.web/handler {:settings (quote " + settings + ")}}}"))));
        try {
            String side = "{\"branch\":{\"name\":\"%s\"},\"commit\":{\"hash\":\"%s\"},\"repository\":{\"full_name\":\"acme/shop\"}}";
            // The source commit "abc" in repository acme/shop is the key under which the builds
            // and reports are looked up below.
            String event = "{\"pullrequest\":{\"id\":7,\"source\":" + side.formatted("feature", "abc") + ",\"destination\":" + side.formatted("main", "def") + "},"
                    + "\"repository\":{\"full_name\":\"acme/shop\",\"links\":{\"html\":{\"href\":\"https://bitbucket.org/acme/shop\"}}}}";
            String url = "http://127.0.0.1:" + port + "/webhooks/bitbucket/1";
            assertEquals(401, post(url, "pullrequest:created", event, "wrong").statusCode(), "unsigned");
            assertEquals(202, post(url, "pullrequest:created", event, "s1").statusCode());
            // Waits for a STOPPED build on commit abc, then requires its description to be the
            // licence text.
            Object build = await("(some #(when (= \"STOPPED\" (:state %)) %) (vals (get-in @standins.bitbucket/state [:builds \"acme/shop\" \"abc\"])))");
            assertEquals(LICENCE, RT.get(build, Clojure.read(":description")));
            // Only one build entry remains, so the earlier pending status was overwritten rather
            // than added to.
            assertEquals(1, RT.count(eval("(get-in @standins.bitbucket/state [:builds \"acme/shop\" \"abc\"])")), "the pending build is replaced");
            Object report = await("(some #(when (= \"PASSED\" (:result %)) %) (vals (get-in @standins.bitbucket/state [:reports \"acme/shop\" \"abc\"])))");
            assertEquals(LICENCE, RT.get(report, Clojure.read(":details")), "the pending report is updated");
            // Comments are keyed by the repository's full name and the pull request id,
            // "acme/shop#7".
            Object comments = await("(not-empty (vals (get-in @standins.bitbucket/state [:comments \"acme/shop#7\"])))");
            assertEquals(1, RT.count(comments));
            // The comments are printed and re-read under quote, so :content :raw can be walked
            // with ordinary Clojure.
            assertTrue(eval("(-> (quote " + RT.printString(comments) + ") first :content :raw)").toString().contains(LICENCE));

            String ref = "{\"id\":\"refs/heads/%s\",\"displayId\":\"%s\",\"latestCommit\":\"%s\",\"repository\":{\"slug\":\"shop\",\"project\":{\"key\":\"ACME\"},"
                    + "\"links\":{\"clone\":[{\"name\":\"http\",\"href\":\"http://127.0.0.1:1/scm/acme/shop.git\"}]}}}";
            String serverEvent = "{\"eventKey\":\"pr:opened\",\"pullRequest\":{\"id\":3,\"fromRef\":" + ref.formatted("feature", "feature", "abc")
                    + ",\"toRef\":" + ref.formatted("main", "main", "def") + "}}";
            // Pull 3 with commit abc is registered on the server before the event arrives.
            call("standins.bitbucket-server/add-pull!", "ACME/shop", eval("{:id 3 :from \"feature\" :to \"main\" :commits [\"abc\"]}"));
            assertEquals(202, post("http://127.0.0.1:" + port + "/webhooks/bitbucket-server/1", "pr:opened", serverEvent, "s2").statusCode());
            // Builds on this server are keyed by commit alone, and the skip appears as CANCELLED
            // rather than STOPPED.
            build = await("(some #(when (= \"CANCELLED\" (:state %)) %) (vals (get-in @standins.bitbucket-server/state [:builds \"abc\"])))");
            assertEquals(LICENCE, RT.get(build, Clojure.read(":description")));
            comments = await("(not-empty (vals (get-in @standins.bitbucket-server/state [:comments [\"ACME/shop\" 3]])))");
            assertTrue(RT.get(RT.first(comments), Clojure.read(":text")).toString().contains(LICENCE));
            // A fulfilled event is answered 200, not 202, and the stored review_id is the string
            // "7".
            assertEquals(200, post(url, "pullrequest:fulfilled", event, "s1").statusCode());
            assertEquals(eval("[{:review_id \"7\"}]"), call("clojure.java.jdbc/query", RT.get(system, Clojure.read(":ixravan.features.components.database/db")),
                    clojure.lang.PersistentVector.create("SELECT review_id FROM pull_requests WHERE merged_at IS NOT NULL")), "a merged pull request is marked merged");
        } finally {
            // The system is halted before the API URL is restored and the servers are stopped, so
            // none of its threads run against a stopped server.
            call("ixravan.features.core/halt", system);
            apiUrl.bindRoot(oldUrl);
            ((org.eclipse.jetty.server.Server) cloud).stop();
            ((org.eclipse.jetty.server.Server) server).stop();
        }
    }
}

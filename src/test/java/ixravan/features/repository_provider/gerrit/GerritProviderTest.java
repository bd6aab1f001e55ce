package ixravan.features.repository_provider.gerrit;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GerritProviderTest {
    static final String D = "ixravan.features.repository-provider.gerrit.delta/", CI = "ixravan.features.repository-provider.ci-provider/";
    static Object server, settings, client;
    static String url;
    @TempDir
    Path dir;

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    static Object k(String s) {
        return Clojure.read(s);
    }

    static Object reviews() {
        return eval("(:reviews @standins.gerrit/state)");
    }

    static final IFn CLIENT_FN = new clojure.lang.AFunction() {
        public Object invoke() {
            return client;
        }
    };

    static Object provider(String extra) {
        return RT.map(k(":provider"), k(":gerrit"), k(":client-fn"), CLIENT_FN, k(":provider-ref"),
                eval("(merge {:full-changes-id \"shop~12\" :revision-id \"abc\" :result-options {:review-comments? true}} " + extra + ")"));
    }

    static Object presentable() {
        return eval("{:reborn? true :result {:file-results [{:name \"src/a.clj\" :score 7.5 :old-score 9.1}]} :code-health 7.5 :old-code-health 9.1 :improvements []"
                + " :qg-meta {:profile \"Strict\"} :qg-summary {:fail [{:gate \"hotspot-decline\" :causes [{:file-name \"src/a.clj\" :findings [{:category \"Complex Method\"}]}]}] :pass []}"
                + " :result-url \"http://ix.test/1/delta/pr/12\" :finding-url-fn (fn [c] (str \"http://ix.test/s?f=\" (:file-name c)))"
                + " :filtered-findings [{:file-name \"src/a.clj\" :category \"Complex Method\" :description \"f got <b>complex</b>\" :change-level \"degraded\" :location {:start-line 2 :end-line 5}}"
                + "                     {:file-name \"src/a.clj\" :category \"Large Method\" :description \"fixed\" :change-level \"improvement\" :location {:start-line 7}}]}");
    }

    @BeforeAll
    static void start() {
        for (String ns : new String[]{"standins.gerrit", "ixravan.features.core", "ixravan.features.components.database", "lorvanor.features.webhooks.gerrit"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        server = call("standins.gerrit/start", 0);
        url = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort();
        client = eval("{:url \"" + url + "\" :user \"ixravan\" :password \"pw\"}");
        settings = eval("{:host-url \"http://ix.test\" :feature-flags {:reborn-delta-analysis-comment true} :gerrit {:url \"" + url + "\" :user \"ixravan\" :password \"pw\"}}");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void seed() {
        call("standins.gerrit/reset-state!", eval("{:version \"3.9.1\" :user \"ixravan\" :password \"pw\"}"));
        call("standins.gerrit/add-change!", eval("{:project \"shop\" :number 12 :revision \"abc\" :files [\"src/a.clj\"]}"));
    }

    @Test
    void patchsetEventGetsTheLicenceSkipReview() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"}]}");
        Object system = call("ixravan.features.core/init", RT.map(k(":config-files"), RT.vector("ixravan/config.edn"), k(":configs"), RT.vector(eval(
                "{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path " + RT.printString(dir.resolve("sys").toString()) + "}"
                        + " :lorvanor.views.welcome/accounts {:file " + RT.printString(accounts.toString()) + "}"
                        + " :ixravan.features.components.web/handler {:settings (quote " + RT.printString(settings) + ")}}}"))));
        try {
            String event = "{\"type\":\"patchset-created\",\"change\":{\"project\":\"shop\",\"branch\":\"main\",\"number\":12},"
                    + "\"patchSet\":{\"number\":1,\"revision\":\"abc\",\"ref\":\"refs/changes/12/12/1\"}}";
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/webhooks/gerrit/1"))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(event)).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(202, r.statusCode(), r.body());
            for (int i = 0; i < 100 && reviews() == null; i++) Thread.sleep(100);
            assertEquals(1, RT.count(reviews()));
            String message = (String) RT.get(RT.first(reviews()), k(":message"));
            assertTrue(message.contains("The IxraVan license on this instance is invalid or has expired.") && message.contains("checks skipped"), message);
            assertEquals("shop~12", RT.get(RT.first(reviews()), k(":change")));
        } finally {
            call("ixravan.features.core/halt", system);
        }
    }

    @Test
    void resultsArePostedAsOneReviewWithFileComments() {
        call(CI + "post-results", provider("{:reborn? true}"), presentable());
        Object review = RT.first(reviews());
        assertTrue(((String) RT.get(review, k(":message"))).contains("hotspot"), (String) RT.get(review, k(":message")));
        assertEquals(eval("[[{:start_line 2 :start_character 0 :end_line 5 :end_character 0} nil true] [nil 7 false]]"),
                eval("(mapv (juxt :range :line :unresolved) (get-in " + RT.printString(review) + " [:comments \"src/a.clj\"]))"));
        assertTrue(((String) eval("(:message (first (get-in " + RT.printString(review) + " [:comments \"src/a.clj\"])))")).startsWith("**Complex Method**"));
        assertEquals(null, call(CI + "post-pending", provider("{}"), "http://ix.test"));
        call(CI + "post-error", provider("{}"), eval("(ex-info \"db password wrong\" {})"), null);
        assertFalse(((String) RT.get(RT.nth(reviews(), 1), k(":message"))).contains("password"), "internal errors stay private");
    }

    @Test
    void olderGerritGetsPlainTextWithoutHtml() {
        call("standins.gerrit/reset-state!", eval("{:version \"3.6.4\" :user \"ixravan\" :password \"pw\"}"));
        call("standins.gerrit/add-change!", eval("{:project \"shop\" :number 12 :revision \"abc\" :files [\"src/a.clj\"]}"));
        assertEquals(false, call(D + "supports-markdown?", client));
        call(CI + "post-results", provider("{:reborn? true}"), presentable());
        Object review = RT.first(reviews());
        assertTrue(((String) RT.get(review, k(":message"))).contains("Quality Gates failed"), "the classic text, not the reborn markdown");
        assertEquals("Complex Method: f got complex", eval("(:message (first (get-in " + RT.printString(review) + " [:comments \"src/a.clj\"])))"));
        call(CI + "post-skipped", provider("{:reborn? true}"), k(":no-code-change"), "http://ix.test/1/delta");
        assertEquals("IxraVan Code Health: The delta analysis was skipped: no code change.\n\nhttp://ix.test/1/delta", RT.get(RT.nth(reviews(), 1), k(":message")));
    }

    @Test
    void webhookStatusIsReportedPerRepository() {
        call("standins.gerrit/add-remote!", "shop", "ixravan", eval("{:url \"http://ix.test/webhooks/gerrit/3\" :events [\"patchset-created\" \"change-merged\"]}"));
        call("standins.gerrit/add-remote!", "docs", "other", eval("{:url \"https://ci.example/hook\"}"));
        call("standins.gerrit/add-remote!", "api", "ixravan", eval("{:url \"http://ix.test/webhooks/gerrit/1\" :events [\"ref-updated\"]}"));
        Object cfg = RT.assoc(client, k(":host-url"), "http://ix.test");
        Object repos = eval("[{:external-id \"shop\"} {:external-id \"docs\"} {:external-id \"api\"} {:external-id \"gone\"}]");
        assertEquals(eval("{{:external-id \"shop\"} :installed {:external-id \"docs\"} :missing {:external-id \"api\"} :disabled {:external-id \"gone\"} :error}"),
                call(CI + "repository-webhook-status", k(":gerrit"), cfg, repos));
        eval("(swap! standins.gerrit/state assoc-in [:plugins \"webhooks\" :disabled] true)");
        assertEquals(eval(":disabled"), RT.get(call(D + "repository-webhook-status", cfg, RT.vector(RT.first(repos))), RT.first(repos)), "the plugin is disabled");
    }

    @Test
    void mergedChangeIsRecorded() {
        Object db = call("integrant.core/init-key", k(":ixravan.features.components.database/db"), RT.map(k(":path"), dir.resolve("db").toString()));
        call("clojure.java.jdbc/execute!", db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha')"));
        Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), RT.map(k(":db-spec"), db, k(":settings"), settings)));
        try {
            Object reply = call("lorvanor.features.webhooks.gerrit/patchset-event", RT.map(k(":db-spec"), db, k(":body-params"),
                    eval("{:type \"change-merged\" :change {:project \"shop\" :number 12} :patchSet {:revision \"abc\"}}")), 1L);
            assertEquals(200, RT.get(reply, k(":status")));
            assertEquals(eval("[{:repository_url \"shop\" :review_id \"12\" :head_sha \"abc\"}]"), call("clojure.java.jdbc/query", db,
                    PersistentVector.create("SELECT repository_url, review_id, head_sha FROM pull_requests WHERE merged_at IS NOT NULL AND project_id = 1")));
        } finally {
            Var.popThreadBindings();
        }
    }
}

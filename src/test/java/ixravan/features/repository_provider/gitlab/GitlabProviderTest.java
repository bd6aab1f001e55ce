package ixravan.features.repository_provider.gitlab;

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
import lorvanor.features.delta_analysis.DeltaAnalysisTest;

import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GitlabProviderTest {
    static final String D = "ixravan.features.repository-provider.gitlab.delta/";
    static final String DIFF = "diff --git a/src/a.clj b/src/a.clj\n--- a/src/a.clj\n+++ b/src/a.clj\n@@ -1,3 +1,4 @@\n (ns a)\n+(defn f [x]\n+  (inc x))\n (def y 1)\n";
    static Object server, settings, client;
    static String api;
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

    static Object notes() {
        return eval("(vec (for [d (sort-by :id (vals (:discussions @standins.gitlab/state))) :let [n (val (first (:notes d)))]] n))");
    }

    static final IFn CLIENT_FN = new clojure.lang.AFunction() {
        public Object invoke() {
            return client;
        }
    };

    static Object provider(String extra) {
        return RT.map(k(":provider"), k(":gitlab"), k(":client-fn"), CLIENT_FN, k(":provider-ref"),
                eval("(merge {:pr-app-id \"app1\" :commit-info {:external-id \"5\"} :pr-id 7 :result-options {:review-comments? true}} " + extra + ")"));
    }

    static Object presentable(String findings) {
        return eval("{:code-health 7.5 :old-code-health 9.1 :result-url \"http://ix.test/1/delta/pr/7\" :qg-summary {:fail [{:gate \"Code Health decline\" :causes [{:file-name \"src/a.clj\"}]}]}"
                + " :filtered-findings " + findings + "}");
    }

    @BeforeAll
    static void start() {
        for (String ns : new String[]{"standins.gitlab", "ixravan.features.core", "ixravan.features.components.database", "lorvanor.features.webhooks.gitlab"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        server = call("standins.gitlab/start", 0);
        api = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort() + "/api/v4";
        client = eval("{:api-url \"" + api + "\" :token \"glpat-1\"}");
        settings = eval("{:host-url \"http://ix.test\" :feature-flags {:reborn-delta-analysis-comment true}"
                + " :gitlab {:api-url \"" + api + "\" :token \"glpat-1\" :webhook-secret \"hook-secret\"}}");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void seed() {
        call("standins.gitlab/reset-state!");
        call("standins.gitlab/add-project!", eval("{:id 5 :token \"glpat-1\" :path \"acme/shop\"}"));
        call("standins.gitlab/add-merge-request!", eval("{:project 5 :iid 7 :head-sha \"abc\" :target-sha \"def\" :diff " + RT.printString(DIFF) + "}"));
    }

    @Test
    void mergeRequestEventPostsPendingThenTheLicenceSkipInItsPlace() throws Exception {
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
            String event = "{\"object_kind\":\"merge_request\",\"project\":{\"id\":5,\"name\":\"shop\",\"git_http_url\":\"http://127.0.0.1:1/acme/shop.git\"},"
                    + "\"object_attributes\":{\"iid\":7,\"action\":\"open\",\"state\":\"opened\",\"source_branch\":\"feature\",\"target_branch\":\"main\",\"last_commit\":{\"id\":\"abc\"}}}";
            HttpRequest.Builder post = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/webhooks/gitlab/1"))
                    .header("Content-Type", "application/json").header("X-Gitlab-Event", "Merge Request Hook").POST(HttpRequest.BodyPublishers.ofString(event));
            String otherRepoToken = (String) call("ixravan.devtools.shared.security.tokens/b64-salted-token", "6", "hook-secret");
            assertEquals(401, HttpClient.newHttpClient().send(post.copy().header("X-Gitlab-Token", otherRepoToken).build(), HttpResponse.BodyHandlers.ofString()).statusCode());
            String token = (String) call("ixravan.devtools.shared.security.tokens/b64-salted-token", "5", "hook-secret");
            HttpResponse<String> r = HttpClient.newHttpClient().send(post.header("X-Gitlab-Token", token).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(202, r.statusCode(), r.body());
            for (int i = 0; i < 100 && !String.valueOf(notes()).contains("license"); i++) Thread.sleep(100);
            assertEquals(1, RT.count(notes()), "the skip note replaces the pending one");
            String body = (String) RT.get(RT.first(notes()), k(":body"));
            assertTrue(body.contains("The IxraVan license on this instance is invalid or has expired."), body);
            assertTrue(body.contains("http://ix.test/1/delta") && body.contains("checks skipped"), body);
            assertEquals(true, RT.get(RT.first(notes()), k(":resolved")));
        } finally {
            call("ixravan.features.core/halt", system);
        }
    }

    @Test
    void mergeRequestUpdateWithoutNewCommitsDoesNotRun() {
        assertEquals(true, call(D + "run-delta?", eval("{:object_attributes {:action \"update\" :state \"opened\" :oldrev \"123\"}}")));
        assertEquals(true, call(D + "run-delta?", eval("{:object_attributes {:action \"reopen\" :state \"opened\"}}")));
        assertEquals(false, call(D + "run-delta?", eval("{:object_attributes {:action \"update\" :state \"opened\"} :changes {:merge_status {:current \"can_be_merged\"}}}")));
        assertEquals(false, call(D + "run-delta?", eval("{:object_attributes {:action \"update\" :state \"closed\" :oldrev \"123\"}}")));
    }

    @Test
    void resultsArePostedAsMainNoteAndFileNotesWithoutRepeats() {
        Object p = provider("{}");
        String findings = "[{:file-name \"src/a.clj\" :category \"Complex Method\" :function \"f\" :description \"f got complex\" :change-level \"degraded\" :location {:start-line 2}}"
                + " {:file-name \"src/a.clj\" :category \"Large Method\" :description \"fixed\" :change-level \"improvement\" :location {:start-line 3}}]";
        call("ixravan.features.repository-provider.ci-provider/post-pending", p, "http://ix.test/1/delta");
        assertTrue(((String) RT.get(RT.first(notes()), k(":body"))).startsWith("# Brightwave MR Check Pending"));
        call("ixravan.features.repository-provider.ci-provider/post-results", p, presentable(findings));
        call("ixravan.features.repository-provider.ci-provider/post-results", p, presentable(findings));
        Object ns = notes();
        assertEquals(3, RT.count(ns), "one main note, two file notes, none repeated");
        String main = (String) RT.get(RT.first(ns), k(":body"));
        assertTrue(main.contains("the Quality Gates failed") && main.contains("<!-- ixravan-delta:app1 -->"), main);
        assertEquals(eval("[[nil false] [2 false] [3 true]]"), eval("(mapv (juxt (comp :new_line :position) :resolved) " + RT.printString(ns) + ")"));
        assertTrue(((String) RT.get(RT.nth(ns, 1), k(":body"))).startsWith("**Complex Method** (`f`)"));
        call("ixravan.features.repository-provider.ci-provider/post-results", p, presentable("[]"));
        assertEquals(1, RT.count(notes()), "stale file notes are deleted");
    }

    @Test
    void rejectedDiffNoteIsRetriedAsPlainNoteAndUnplaceableOnesGoInTheMainNote() {
        String findings = "[{:file-name \"src/a.clj\" :category \"Large Method\" :description \"y\" :change-level \"degraded\" :location {:start-line 4}}"
                + " {:file-name \"other.clj\" :category \"Bumpy Road\" :description \"z\" :change-level \"degraded\" :location {:start-line 1}}]";
        call("ixravan.features.repository-provider.ci-provider/post-results", provider("{}"), presentable(findings));
        Object ns = notes();
        assertEquals(2, RT.count(ns));
        assertEquals(eval("{:old_line 4 :new_line 4 :base_sha \"def\" :start_sha \"def\"}"), eval("(select-keys (:position (second " + RT.printString(ns) + ")) [:old_line :new_line :base_sha :start_sha])"));
        String main = (String) RT.get(RT.first(ns), k(":body"));
        assertTrue(main.contains("could not be placed on the diff") && main.contains("- `other.clj`, line 1: **Bumpy Road**"), main);
    }

    @Test
    void hooksAreAddedReportedAndDeleted() {
        Object cfg = eval("{:api-url \"" + api + "\" :token \"glpat-1\" :webhook-secret \"hook-secret\" :host-url \"http://ix.test\" :project-id 1}");
        Object repo = eval("{:external-id 5}"), missing = eval("{:external-id 99}");
        assertEquals(eval("{{:external-id 5} :missing}"), call("ixravan.features.repository-provider.ci-provider/repository-webhook-status", k(":gitlab"), cfg, RT.vector(repo)));
        Object hook = call(D + "add-hook", cfg, repo);
        assertEquals("http://ix.test/webhooks/gitlab/1", RT.get(hook, k(":url")));
        Object token = eval("(:token (val (first (:hooks @standins.gitlab/state))))");
        assertEquals(true, call("ixravan.devtools.shared.security.tokens/valid-b64-salted-token?", token, "5", "hook-secret"), "the salted HMAC of the repository id");
        assertEquals(eval("{{:external-id 5} :installed {:external-id 99} :error}"),
                call("ixravan.features.repository-provider.ci-provider/repository-webhook-status", k(":gitlab"), cfg, RT.vector(repo, missing)));
        call(D + "delete-hook", client, repo, hook);
        assertEquals(eval(":missing"), RT.get(call(D + "repository-webhook-status", cfg, RT.vector(repo), 2), repo));
    }

    @Test
    void mergedMergeRequestIsRecorded() {
        Object db = call("integrant.core/init-key", k(":ixravan.features.components.database/db"), RT.map(k(":path"), dir.resolve("db").toString()));
        call("clojure.java.jdbc/execute!", db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha')"));
        Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), RT.map(k(":db-spec"), db, k(":settings"), settings)));
        try {
            String body = "{:object_kind \"merge_request\" :project {:id 5} :object_attributes {:iid 7 :action \"merge\" :state \"merged\" :target {:web_url \"http://gl.test/acme/shop\"} :last_commit {:id \"abc\"}}}";
            Object reply = call("lorvanor.features.webhooks.gitlab/merge-request-event", RT.map(k(":db-spec"), db, k(":body-params"), eval(body),
                    k(":headers"), RT.map("x-gitlab-token", call("ixravan.devtools.shared.security.tokens/b64-salted-token", "5", "hook-secret"))), 1L);
            assertEquals(200, RT.get(reply, k(":status")));
            assertEquals(eval("[{:review_id \"7\" :repo_provider \"gitlab\" :head_sha \"abc\"}]"), call("clojure.java.jdbc/query", db,
                    PersistentVector.create("SELECT review_id, repo_provider, head_sha FROM pull_requests WHERE merged_at IS NOT NULL AND project_id = 1")));
        } finally {
            Var.popThreadBindings();
        }
        assertFalse(RT.booleanCast(call(D + "pr-merged?", eval("{:object_attributes {:action \"close\"}}"))));
    }

    @Test
    void theFixCodeHealthActionCreatesAMergeRequestPipelineAndRemovesTheButton() throws Exception {
        call("ixravan.features.repository-provider.gitlab.api/add-merge-request-discussion", client, 5, 7,
                eval("{:body \"Score 7<!-- fix-code-health-button -->**[Fix](u)**<!-- /fix-code-health-button -->\"}"));
        try (DeltaAnalysisTest.Signed s = DeltaAnalysisTest.signIn(dir, RT.printString(settings))) {
            s.analysed(api + "/projects/5/merge_requests/7");
            HttpResponse<String> r = s.get("/1/delta/fix-code-health/gitlab?pr=" + URLEncoder.encode(api + "/projects/5/merge_requests/7", StandardCharsets.UTF_8));
            assertEquals(200, r.statusCode(), r.body());
            assertEquals(eval("[[7 \"refs/merge-requests/7/head\"]]"), eval("(mapv (juxt :iid :ref) (vals (:pipelines @standins.gitlab/state)))"));
            assertEquals("Score 7", RT.get(RT.first(notes()), k(":body")));
        }
    }
}

package ixravan.features.repository_provider.github;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import lorvanor.features.delta_analysis.DeltaAnalysisTest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GithubProviderTest {
    static final String DIFF = "diff --git a/src/a.clj b/src/a.clj\n--- a/src/a.clj\n+++ b/src/a.clj\n@@ -1,3 +1,4 @@\n (ns a)\n+(defn f [x]\n+  (inc x))\n (def y 1)\n";
    static Object server, cfg, client;
    static String api;

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static void same(Object expected, Object actual, String... why) {
        assertTrue(clojure.lang.Util.equiv(expected, actual), expected + " != " + actual + " " + String.join("", why));
    }

    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    @BeforeAll
    static void start() throws Exception {
        IFn require = Clojure.var("clojure.core", "require");
        for (String ns : new String[]{"standins.github", "ixravan.features.repository-provider.github.delta"}) require.invoke(Clojure.read(ns));
        server = call("standins.github/start", 0);
        int port = ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort();
        api = "http://127.0.0.1:" + port + "/api/v3";
        ((Var) Clojure.var("ixravan.features.repository-provider.github.api", "*api-url*")).bindRoot(api);
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(g.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
        cfg = RT.map(RT.keyword(null, "app-id"), 42, RT.keyword(null, "private-key"), pem);
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void seed() {
        call("standins.github/reset-state!");
        Object inst = call("standins.github/add-installation!", eval("{:app-id 42 :owner \"acme\" :repos [\"shop\"]}"));
        call("standins.github/add-pull!", eval("{:repo \"acme/shop\" :number 7 :author \"alice\" :head-sha \"abc\" :head-ref \"feature\" :base-ref \"main\""
                + " :stack-base \"feature-base\" :diff " + RT.printString(DIFF) + "}"));
        client = call("ixravan.features.repository-provider.github.api/installation-client", cfg, inst);
    }

    static Object state(String path) {
        return eval("(get-in @standins.github/state " + path + ")");
    }

    static Object presentable(String extra) {
        return eval("(merge {:result {:file-results [{:name \"shop/src/a.clj\" :score 7.5 :old-score 9.1}]} :code-health 7.5 :old-code-health 9.1"
                + " :qg-meta {:profile \"Strict\"} :qg-summary {:fail [{:gate \"hotspot-decline\" :causes [{:file-name \"src/a.clj\" :findings [{:category \"Complex Method\"}]}]}]"
                + " :pass []} :improvements [] :result-url \"http://127.0.0.1/1/pr/7\" :finding-url-fn (fn [c] (str \"http://127.0.0.1/s?f=\" (:file-name c))) :classic-result-url \"http://127.0.0.1/1/classic/7\""
                + " :filtered-findings [{:file-name \"src/a.clj\" :category \"Complex Method\" :description \"f got complex\" :change-level \"degraded\" :location {:start-line 2 :end-line 3}}"
                + "                     {:file-name \"src/a.clj\" :category \"Large Method\" :description \"y is large\" :change-level \"degraded\" :location {:start-line 4 :end-line 4}}]} " + extra + ")");
    }

    Object checkRun() {
        return call("ixravan.features.repository-provider.github.delta/create-check-run", client,
                eval("{:repository {:url \"" + api + "/repos/acme/shop\"}}"), eval("{:url \"" + api + "/repos/acme/shop/pulls/7\" :head {:sha \"abc\"}}"), "main");
    }

    static final IFn CLIENT_FN = new clojure.lang.AFunction() {
        public Object invoke() {
            return client;
        }
    };

    Object provider(Object run, String extra) {
        return RT.map(RT.keyword(null, "provider"), RT.keyword(null, "github"), RT.keyword(null, "client-fn"), CLIENT_FN, RT.keyword(null, "provider-ref"),
                eval("(merge {:check-run-url \"" + RT.get(run, RT.keyword(null, "url")) + "\" :pull-request-url \"" + api + "/repos/acme/shop/pulls/7\"} " + extra + ")"));
    }

    @Test
    void checkRunIsCreatedAndCompletedWithTheResults() {
        Object run = checkRun();
        assertEquals("IxraVan Code Health Review (main)", RT.get(run, RT.keyword(null, "name")));
        call("ixravan.features.repository-provider.ci-provider/post-results", provider(run, "{:reborn? true}"), presentable("{:reborn? true}"));
        Object id = RT.get(run, RT.keyword(null, "id"));
        assertEquals("failure", state("[:check-runs " + id + " :conclusion]"));
        assertTrue(((String) state("[:check-runs " + id + " :output :summary]")).startsWith("### "), "the reborn comment");
        same(eval("[2 4]"), eval("(mapv :start_line (get-in @standins.github/state [:check-runs " + id + " :output :annotations]))"));
        assertEquals("http://127.0.0.1/1/pr/7", state("[:check-runs " + id + " :details_url]"));
    }

    @Test
    void skippedErrorAndPendingCloseOrPointTheCheckRun() {
        Object run = checkRun(), p = provider(run, "{}"), id = RT.get(run, RT.keyword(null, "id"));
        call("ixravan.features.repository-provider.ci-provider/post-pending", p, "http://127.0.0.1/1/pending");
        assertEquals("http://127.0.0.1/1/pending", state("[:check-runs " + id + " :details_url]"));
        assertNull(state("[:check-runs " + id + " :conclusion]"));
        call("ixravan.features.repository-provider.ci-provider/post-skipped", p, Clojure.read(":no-code-change"), null);
        assertEquals("skipped", state("[:check-runs " + id + " :conclusion]"));
        assertEquals("The delta analysis was skipped: no code change.", state("[:check-runs " + id + " :output :summary]"));
        call("ixravan.features.repository-provider.ci-provider/post-error", p,
                eval("(ex-info \"The IxraVan license on this instance is invalid or has expired.\" {:type :delta-analysis/license-expired})"), null);
        assertEquals("failure", state("[:check-runs " + id + " :conclusion]"));
        assertEquals("The IxraVan license on this instance is invalid or has expired.", state("[:check-runs " + id + " :output :summary]"));
        call("ixravan.features.repository-provider.ci-provider/post-error", p, eval("(ex-info \"db password wrong\" {})"), null);
        assertTrue(!((String) state("[:check-runs " + id + " :output :summary]")).contains("password"), "internal errors stay private");
    }

    @Test
    void reviewWithLineCommentsThenStickyReviewEditedInPlace() {
        Object run = checkRun();
        call("ixravan.features.repository-provider.github.delta/post-delta-success-review", CLIENT_FN,
                eval("{:pull-request-url \"" + api + "/repos/acme/shop/pulls/7\"}"), presentable("{}"));
        same(eval("[[\"COMMENTED\" 2]]"), eval("(for [r (vals (:reviews @standins.github/state))] [(:state r) (count (filter #(= (:id r) (:review %)) (vals (:comments @standins.github/state))))])"));
        same(eval("#{[2 \"line\"] [nil \"file\"]}"), eval("(set (map (juxt :line :subject_type) (vals (:comments @standins.github/state))))"));
        assertTrue(eval("(:body (first (vals (:reviews @standins.github/state))))").toString().contains("](https://github.com/acme/shop/pull/7#discussion_r"));
        Object ref = eval("{:pull-request-url \"" + api + "/repos/acme/shop/pulls/7\"}");
        Object comments = state("[:comments]");
        call("ixravan.features.repository-provider.github.delta/post-delta-success-review", CLIENT_FN, ref, presentable("{}"));
        same(eval("[[\"COMMENTED\" true] [\"COMMENTED\" false]]"), eval("(mapv (juxt :state (comp boolean :minimized?)) (sort-by :id (vals (:reviews @standins.github/state))))"),
                "a classic review is posted anew, the old one hidden");
        same(comments, state("[:comments]"), "equal comments are kept");
        call("ixravan.features.repository-provider.github.delta/post-delta-success-review", CLIENT_FN, ref, presentable("{:reborn? true :code-health 7.4}"));
        same(2L, eval("(count (:reviews @standins.github/state))"), "the sticky review is edited in place");
        same(comments, state("[:comments]"));
        assertTrue(eval("(:body (last (sort-by :id (vals (:reviews @standins.github/state)))))").toString().contains("7.40"));
    }

    @Test
    void aCommentOutsideTheDiffIsPlacedOnTheFile() {
        String ns = "ixravan.features.repository-provider.github.review/";
        same(eval("{:path \"src/a.clj\" :subjectType \"FILE\"}"), call(ns + "comment-location", eval("{:file-name \"src/a.clj\"}"), null));
        same(eval("{:path \"src/old.clj\" :line 3 :side \"LEFT\"}"),
                call(ns + "comment-location", eval("{:file-name \"src/a.clj\" :old-file-name \"src/old.clj\"}"), eval("{:change :removed :line 3}")));
        same(eval("{:path \"src/a.clj\" :line 3 :side \"RIGHT\" :startLine 2 :startSide \"RIGHT\"}"),
                call(ns + "comment-location", eval("{:file-name \"src/a.clj\"}"), eval("{:change :added :line 3 :start-line 2}")));
    }

    @Test
    void installedRepositoriesOfTheApp() {
        Object repos = eval("[{:repo-slug \"Shop\" :owner-login \"acme\" :host \"github.com\"} {:repo-slug \"other\" :owner-login \"acme\" :host \"github.com\"}]");
        same(eval("{{:repo-slug \"Shop\" :owner-login \"acme\" :host \"github.com\"} :installed {:repo-slug \"other\" :owner-login \"acme\" :host \"github.com\"} :missing}"),
                call("ixravan.features.repository-provider.ci-provider/repository-webhook-status", Clojure.read(":github"), cfg, repos));
        call("standins.github/add-installation!", eval("{:app-id 42 :owner \"frozen\" :repos [\"ice\"] :suspended? true}"));
        same(eval("#{}"), call("ixravan.features.repository-provider.github.delta/installed-app-repositories", cfg,
                eval("[{:repo-slug \"ice\" :owner-login \"frozen\" :host \"github.com\"}]")));
    }

    @Test
    void pullRequestByExternalIdAndItsAuthors() {
        String url = api + "/repos/acme/shop/pulls/7";
        String ns = "ixravan.features.repository-provider.github.delta/";
        Object pr = call(ns + "pr-for-external-id", client, RT.get(call(ns + "check-run-params", eval("{:url \"" + url + "\" :head {:sha \"abc\"}}"), "main"), RT.keyword(null, "external_id")));
        assertEquals(7L, RT.longCast(RT.get(pr, RT.keyword(null, "number"))));
        same(eval("#{\"alice\"}"), call(ns + "pr-authors", client, eval("{:url \"" + url + "\"}")));
        same(eval("{:url \"nowhere\"}"), call(ns + "full-pull-request", client, eval("{:url \"nowhere\"}")), "falls back to the entry");
        assertEquals("feature-base", call(ns + "pr-target-branch", pr, true, null));
        assertEquals("main", call(ns + "pr-target-branch", pr, true, eval("{:ignore-pr-stacks true}")));
    }

    @Test
    void aSupersededCheckRunIsNotOverwritten() {
        Object run = checkRun(), p = provider(run, "{}"), id = RT.get(run, RT.keyword(null, "id"));
        call("ixravan.features.repository-provider.github.delta/update-check-run", RT.get(p, RT.keyword(null, "client-fn")), RT.get(p, RT.keyword(null, "provider-ref")),
                eval("{:status \"completed\" :conclusion \"neutral\" :output {:title \"Superseded: by IxraVan Code Health Review (feature-base)\" :summary \"s\"}}"));
        call("ixravan.features.repository-provider.ci-provider/post-results", p, presentable("{}"));
        assertEquals("neutral", state("[:check-runs " + id + " :conclusion]"));
        same(0L, eval("(count (:reviews @standins.github/state))"));
    }

    @Test
    void theFixCodeHealthActionDispatchesTheWorkflowOrPostsTheCommandAndRemovesTheButton(@TempDir Path dir) throws Exception {
        eval("(swap! standins.github/state assoc-in [:reviews 99] {:id 99 :pr \"acme/shop/7\" :state \"COMMENTED\""
                + " :body \"Score 7<!-- fix-code-health-button -->**[Fix](u)**<!-- /fix-code-health-button -->\"})");
        try (DeltaAnalysisTest.Signed s = DeltaAnalysisTest.signIn(dir, "{:github-app " + RT.printString(cfg) + "}")) {
            String action = "/1/delta/fix-code-health?pr=" + URLEncoder.encode(api + "/repos/acme/shop/pulls/7", StandardCharsets.UTF_8);
            assertEquals(404, s.get(action + "&workflow=fix.yml").statusCode(), "a pull request that no analysis of the project posted to");
            same(eval("[]"), eval("(vec (:dispatches @standins.github/state))"));
            s.analysed(api + "/repos/acme/shop/pulls/7");
            assertEquals(200, s.get(action + "&workflow=fix.yml").statusCode());
            same(eval("[{:repo \"acme/shop\" :workflow \"fix.yml\" :ref \"main\" :inputs {:pr_number \"7\"}}]"), state("[:dispatches]"));
            assertEquals("Score 7", state("[:reviews 99 :body]"));
            assertEquals(200, s.get(action).statusCode());
            same(eval("[\"/fix-code-health\"]"), eval("(mapv :body (vals (:issue-comments @standins.github/state)))"), "no dispatch-ready workflow: the slash command");
        }
    }
}

/*
 * Tests the Bitbucket Cloud provider from Java by calling into Clojure. Before any test, it starts
 * a local HTTP server from standins.bitbucket and rebinds the api namespace's *api-url* to that
 * server. Each test then drives ci-provider functions and checks what the server recorded in its
 * state, which is read by deref. The static fields share the server and the previous *api-url*
 * root across all tests, and stop restores that root. Before each test the server state is reset
 * and a fresh provider ref for pull request 7 of acme/shop is built.
 */
package ixravan.features.repository_provider.bitbucket;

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

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BitbucketProviderTest {
    /**
     * Namespace prefixes that are joined with a function name into the "ns/name" form that call
     * splits.
     */
    static final String D = "ixravan.features.repository-provider.bitbucket.delta/", CI = "ixravan.features.repository-provider.ci-provider/";
    static Object server, oldUrl;
    static Var apiUrl;
    /**
     * Client function that keeps only the :token of the commit info it is given, so every request
     * made through it authenticates with "t".
     */
    static final IFn CLIENT = (IFn) eval("(fn [ci] {:token (:token ci)})");
    @TempDir
    Path dir;
    Object pr;

    /**
     * Reads the string into a form and evaluates it, so any qualified symbol inside it needs its
     * namespace already required in start.
     */
    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static Object call(String var, Object... args) {
        // Splits at the first '/', so "standins.bitbucket/start" resolves ns "standins.bitbucket"
        // and name "start", then applies the var to the varargs. A name without '/' makes indexOf
        // return -1, and substring then throws.
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    /**
     * Reads a literal such as ":branch" into a keyword, or any other reader value.
     */
    static Object k(String s) {
        return Clojure.read(s);
    }

    @BeforeAll
    static void start() {
        // Namespaces must be loaded before Clojure.var lookups or eval of qualified symbols can
        // resolve them, including the integrant and lorvanor calls in the tests.
        for (String ns : new String[]{"standins.bitbucket", "ixravan.features.repository-provider.bitbucket.delta", "ixravan.features.components.database", "lorvanor.features.delta-analysis.delta"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        // Port 0 is passed, and the port actually used is read back from the first Jetty connector
        // below.
        server = call("standins.bitbucket/start", 0);
        apiUrl = (Var) Clojure.var("ixravan.features.repository-provider.bitbucket.api", "*api-url*");
        oldUrl = apiUrl.getRawRoot();
        // The root is rebound rather than a thread binding, so the new URL is seen from every
        // thread; the old root is kept so stop can put it back.
        apiUrl.bindRoot("http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort() + "/2.0");
    }

    @AfterAll
    static void stop() throws Exception {
        // Restored before the server stops so later code does not keep the local URL.
        apiUrl.bindRoot(oldUrl);
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void pullRequest() {
        // Clears comments, hooks, builds and reports so tests do not see each other's data.
        call("standins.bitbucket/reset-state!");
        // Source commit info; the target reuses it with :sha "def", so builds and reports for the
        // source appear under "abc".
        Object ci = eval("{:owner-login \"acme\" :repo-slug \"shop\" :sha \"abc\" :token \"t\"}");
        Object appId = call(D + "pr-app-id", "ixravan", "acme/shop", "main", "secret");
        pr = call(D + "->provider-ref", RT.map(k(":branch"), "feature", k(":commit-info"), ci), RT.map(k(":branch"), "main", k(":commit-info"), RT.assoc(ci, k(":sha"), "def")),
                7, appId, eval("{:annotations? true}"));
    }

    /**
     * Provider map that the ci-provider functions receive, tagged :bitbucket and carrying the
     * given ref.
     */
    Object provider(Object providerRef) {
        return RT.map(k(":provider"), k(":bitbucket"), k(":client-fn"), CLIENT, k(":provider-ref"), providerRef);
    }

    /**
     * The path is spliced in as Clojure text, e.g. "[:comments \"acme/shop#7\"]".
     */
    static Object state(String path) {
        return eval("(get-in @standins.bitbucket/state " + path + ")");
    }

    /**
     * Only comments whose raw content contains "#ixravan-" are counted, so an untagged comment
     * such as "Looks good" is excluded.
     */
    Object ourComments() {
        return eval("(filter #(re-find #\"#ixravan-\" (-> % :content :raw)) (vals (get-in @standins.bitbucket/state [:comments \"acme/shop#7\"])))");
    }

    @Test
    void resultsArePostedAsBuildReportAnnotationsAndComment() throws Exception {
        Object db = call("integrant.core/init-key", k(":ixravan.features.components.database/db"), RT.map(k(":path"), dir.resolve("db").toString()));
        call("clojure.java.jdbc/execute!", db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha')"));
        Path file = Files.writeString(dir.resolve("r.json"), "{\"id\":\"r1\",\"code-health\":9.5,\"old-code-health\":9.8,\"file-results\":[{\"name\":\"a.clj\",\"score\":9.5,\"old-score\":9.8,\"findings\":[]}]}");
        // printString turns the path into a quoted Clojure string literal, escaping any
        // backslashes, before it is embedded in the map text.
        call("clojure.java.jdbc/insert!", db, k(":delta_analyses"), eval("{:project_id 1 :repository \"https://bitbucket.org/acme/shop\" :external_review_id \"7\""
                + " :provider \"bitbucket\" :result_id \"r1\" :resultpath " + RT.printString(file.toString()) + "}"));
        // The web *env* binding supplies the db-spec and host-url; it is popped in the finally
        // block so it never leaks to later code on this thread.
        Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), RT.map(k(":db-spec"), db, k(":settings"), eval("{:host-url \"http://ix.test\"}"))));
        try {
            // Loads the first analysis of project 1, which points at the JSON file above with code
            // health 9.8 to 9.5, and turns its result into a presentable.
            Object presentable = call("lorvanor.features.delta-analysis.delta/->presentable", db, call("lorvanor.features.delta-analysis.delta/delta-result", db,
                    RT.first(call("lorvanor.features.delta-analysis.delta/analyses-in-project", db, 1))));
            presentable = RT.assoc(presentable, k(":filtered-findings"), eval("[{:file-name \"a.clj\" :category \"Complex Method\" :change-level :degraded"
                    + " :description \"The method got more complex\" :location {:start-line 3} :finding-url \"http://ix.test/f\"}]"));
            // The pending build and then the pending report are added to the ref before
            // post-pending uses it.
            Object ref = call(D + "provider-ref-add-pending-report", call(D + "provider-ref-add-pending-build", pr, CLIENT, "http://ix.test/1/delta"), CLIENT);
            call(CI + "post-pending", provider(ref), "http://ix.test/1/delta");
            assertEquals("PENDING", RT.get(RT.first(eval("(vals (get-in @standins.bitbucket/state [:reports \"acme/shop\" \"abc\"]))")), k(":result")));
            call(CI + "post-results", provider(ref), presentable);
            Object build = RT.first(eval("(vals (get-in @standins.bitbucket/state [:builds \"acme/shop\" \"abc\"]))"));
            assertEquals("FAILED", RT.get(build, k(":state")));
            assertEquals(RT.get(presentable, k(":result-url")), RT.get(build, k(":url")));
            Object report = RT.first(eval("(vals (get-in @standins.bitbucket/state [:reports \"acme/shop\" \"abc\"]))"));
            assertEquals("FAILED", RT.get(report, k(":result")));
            // The report data is printed and quoted back into code so juxt can pull the title and
            // value pairs inside eval.
            assertEquals(eval("[[\"Code health degradations\" 1] [\"Code health improvements\" 0]]"), eval("(mapv (juxt :title :value) (quote " + RT.printString(RT.get(report, k(":data"))) + "))"));
            assertEquals(eval("[{:path \"a.clj\" :line 3 :summary \"Complex Method\" :severity \"MEDIUM\"}]"),
                    eval("(mapv #(select-keys % [:path :line :summary :severity]) (quote " + RT.printString(RT.get(report, k(":annotations"))) + "))"));
            assertEquals(1, RT.count(ourComments()));
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void webhookStatusOfEachRepository() {
        // shop has an active hook at cb, which gives :installed; old has an inactive one, which
        // gives :disabled; none's hook points elsewhere, which gives :missing.
        String cb = "https://ix.test/webhooks/bitbucket/1";
        call("standins.bitbucket/add-hook!", "acme/shop", eval("{:url \"" + cb + "\" :events [\"pullrequest:created\" \"pullrequest:updated\"] :active true}"));
        call("standins.bitbucket/add-hook!", "acme/old", eval("{:url \"" + cb + "\" :events [\"pullrequest:created\"] :active false}"));
        call("standins.bitbucket/add-hook!", "acme/none", eval("{:url \"https://elsewhere.test/hook\" :events [\"pullrequest:created\"] :active true}"));
        assertEquals(eval("{{:owner-login \"acme\" :repo-slug \"shop\"} :installed {:owner-login \"acme\" :repo-slug \"old\"} :disabled {:owner-login \"acme\" :repo-slug \"none\"} :missing}"),
                call(CI + "repository-webhook-status", k(":bitbucket"), eval("{:token \"t\" :callback-url \"" + cb + "\"}"),
                        eval("[{:owner-login \"acme\" :repo-slug \"shop\"} {:owner-login \"acme\" :repo-slug \"old\"} {:owner-login \"acme\" :repo-slug \"none\"}]")));
    }

    @Test
    void onlyOurRunTaggedCommentIsReplacedAndTheRebornOneKeepsItsPlace() {
        // Untagged comment that must survive; it is counted only in the final total of 2.
        call("ixravan.features.repository-provider.bitbucket.api/add-pull-request-comment", eval("{:token \"t\"}"), eval("{:owner-login \"acme\" :repo-slug \"shop\"}"), 7, "Looks good");
        call(CI + "post-skipped", provider(pr), new RuntimeException("first"), "http://ix.test/1/delta");
        // The second skipped post replaces the first tagged comment, so one remains and it
        // contains "second".
        call(CI + "post-skipped", provider(pr), new RuntimeException("second"), "http://ix.test/1/delta");
        assertEquals(1, RT.count(ourComments()));
        assertTrue(eval("(-> (quote " + RT.printString(ourComments()) + ") first :content :raw)").toString().contains("second"));
        Object id = RT.get(RT.first(ourComments()), k(":id"));
        // With :reborn? set, pending keeps the tagged comment's id, and skipped then edits it in
        // place instead of replacing it.
        Object reborn = RT.assoc(pr, k(":reborn?"), true);
        call(CI + "post-pending", provider(reborn), "http://ix.test/1/delta");
        assertEquals(id, RT.get(RT.first(ourComments()), k(":id")), "a pending check keeps the reborn comment");
        call(CI + "post-skipped", provider(reborn), new RuntimeException("third"), "http://ix.test/1/delta");
        assertEquals(id, RT.get(RT.first(ourComments()), k(":id")), "the reborn comment is updated in place");
        assertTrue(eval("(-> (quote " + RT.printString(ourComments()) + ") first :content :raw)").toString().contains("third"));
        assertEquals(2, RT.count(state("[:comments \"acme/shop#7\"]")), "the other comment stays");
    }
}

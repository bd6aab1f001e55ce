/*
 * Tests the Bitbucket Server provider against a local server from standins.bitbucket-server. The
 * client map carries the token and the server's base URL. clientFn returns that map whatever it is
 * called with. Before each test, the server state is reset and pull request 3 of ACME/shop, from
 * feature to main with the single commit "abc", is added. The tests cover posting builds, reports
 * and comments, webhook creation and status, paged listing of pull requests and commits, and the
 * handling of comments carrying a run tag.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BitbucketServerProviderTest {
    /**
     * R points at the bitbucket result namespace, whose helpers build the updates posted here.
     */
    static final String API = "ixravan.features.repository-provider.bitbucket-server.api/", R = "ixravan.features.repository-provider.bitbucket.result/";
    static Object server, client, repo;
    static IFn clientFn;

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    static Object k(String s) {
        return Clojure.read(s);
    }

    static Object state(String path) {
        return eval("(get-in @standins.bitbucket-server/state " + path + ")");
    }

    @BeforeAll
    static void start() {
        for (String ns : new String[]{"standins.bitbucket-server", "ixravan.features.repository-provider.bitbucket-server.delta"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        server = call("standins.bitbucket-server/start", 0);
        // The base URL has no path suffix; the port is read back from the first Jetty connector
        // because start was given 0.
        client = eval("{:token \"t\" :api-url \"http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort() + "\"}");
        // The client is printed and quoted so it appears as a literal inside constantly.
        clientFn = (IFn) eval("(constantly (quote " + RT.printString(client) + "))");
        repo = eval("{:owner-login \"ACME\" :repo-slug \"shop\"}");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void reset() {
        call("standins.bitbucket-server/reset-state!");
        call("standins.bitbucket-server/add-pull!", "ACME/shop", eval("{:id 3 :from \"feature\" :to \"main\" :commits [\"abc\"]}"));
    }

    /**
     * Both refs use the same commit info with sha "abc". The returned ref also has :commit-info
     * set directly to that map.
     */
    Object providerRef() {
        Object ci = eval("{:owner-login \"ACME\" :repo-slug \"shop\" :sha \"abc\"}");
        return RT.assoc(call("ixravan.features.repository-provider.bitbucket-server.delta/->provider-ref", RT.map(k(":branch"), "feature", k(":commit-info"), ci),
                RT.map(k(":branch"), "main", k(":commit-info"), ci), 3, "ABCDEFGHIJKLMNOPQRSTUVWXYZ012345", eval("{}")), k(":commit-info"), ci);
    }

    @Test
    void resultsArePostedAsBuildReportAnnotationsAndComment() {
        Object annotation = call(R + "change-item->server-annotation", eval("{:file-name \"a.clj\" :category \"Complex Method\" :change-level :degraded :description \"worse\" :location {:start-line 4}}"));
        // The comment, build and report are bundled into one update that post-delta sends.
        // report-data gets one empty finding.
        Object update = RT.map(k(":comment"), "Quality Gates failed", k(":build"), call(R + "build-update", "FAILED", "http://ix.test/r", "Quality Gates failed"),
                k(":report"), call(R + "report-update", "FAILED", "http://ix.test/r", "Quality Gates failed", call(R + "report-data", eval("{:filtered-findings [{}]}")), RT.vector(annotation)));
        call("ixravan.features.repository-provider.bitbucket-server.delta/post-delta", clientFn, providerRef(), update);
        // Builds are keyed by commit alone, reports by repository and commit. The stored report's
        // result is FAIL even though report-update was given "FAILED".
        assertEquals("FAILED", RT.get(RT.first(eval("(vals (get-in @standins.bitbucket-server/state [:builds \"abc\"]))")), k(":state")));
        Object report = RT.first(eval("(vals (get-in @standins.bitbucket-server/state [:reports \"ACME/shop\" \"abc\"]))"));
        assertEquals("FAIL", RT.get(report, k(":result")));
        assertEquals(eval("[{:path \"a.clj\" :line 4 :message \"Complex Method: worse\" :severity \"MEDIUM\"}]"),
                eval("(mapv #(select-keys % [:path :line :message :severity]) (quote " + RT.printString(RT.get(report, k(":annotations"))) + "))"));
        // Comments are keyed by a [repository pull-request-id] vector.
        assertTrue(RT.get(RT.first(eval("(vals (get-in @standins.bitbucket-server/state [:comments [\"ACME/shop\" 3]]))")), k(":text")).toString().startsWith("Quality Gates failed"));
    }

    @Test
    void webhooksAreCreatedAndTheirStatusReported() {
        Object created = call(API + "create-repo-webhook", client, repo, "https://ix.test/webhooks/bitbucket-server/1", "s", eval("[\"pr:opened\" \"pr:from_ref_updated\"]"));
        // The second element of the create result is the callback URL.
        assertEquals("https://ix.test/webhooks/bitbucket-server/1", RT.nth(created, 1));
        // "other" has no hook at this callback, so it is reported :missing.
        assertEquals(eval("{{:owner-login \"ACME\" :repo-slug \"shop\"} :installed {:owner-login \"ACME\" :repo-slug \"other\"} :missing}"),
                call("ixravan.features.repository-provider.ci-provider/repository-webhook-status", k(":bitbucket-server"),
                        RT.assoc(client, k(":callback-url"), "https://ix.test/webhooks/bitbucket-server/1"), RT.vector(repo, eval("{:owner-login \"ACME\" :repo-slug \"other\"}"))));
    }

    @Test
    void openPullRequestsAndCommitIdsAreListedOverPages() {
        // Adds ids 10 to 124: ids 10 to 114 (105 pulls) come from topic and ids 115 to 124 from
        // other, each with :updated equal to its id.
        eval("(doseq [i (range 10 125)] (standins.bitbucket-server/add-pull! \"ACME/shop\" {:id i :from (if (< i 115) \"topic\" \"other\") :to \"main\" :updated i :commits [\"x\"]}))");
        call("standins.bitbucket-server/add-pull!", "ACME/shop", eval("{:id 4 :from \"big\" :to \"main\" :commits (mapv #(str \"c\" %) (range 130))}"));
        assertEquals(105, RT.count(call(API + "get-open-pull-requests", client, repo, "topic")));
        assertEquals(eval("(mapv #(str \"c\" %) (range 130))"), call(API + "get-commit-ids", client, repo, 4));
        // Since 122 returns 124, 123 and 122 in that order, the pulls whose :updated is at least
        // 122, newest first.
        assertEquals(eval("[124 123 122]"), eval("(mapv :id (quote " + RT.printString(call(API + "get-all-pull-requests", client, repo, eval("{:since 122}"))) + "))"));
    }

    @Test
    void aCommentOfAResolvedThreadIsMarkedOutdatedAndOnlyOursAreTouched() {
        String tag = "[](#ixravan-abc)";
        // ours sits in a thread resolved below, so it is marked outdated rather than deleted. The
        // untagged "Older result" copy is the one removed.
        Object ours = call(API + "add-pull-request-comment", client, repo, 3, "Old result\n\n" + tag);
        Object theirs = call(API + "add-pull-request-comment", client, repo, 3, "Looks good");
        call(API + "add-pull-request-comment", client, repo, 3, "Older result\n\n" + tag);
        call("standins.bitbucket-server/resolve-thread!", "ACME/shop", 3, ours);
        call(API + "delete-comments-with-runtag", client, repo, 3, tag);
        Object comments = state("[:comments [\"ACME/shop\" 3]]");
        assertEquals(2, RT.count(comments), "the deletable one of ours is gone");
        assertEquals("Looks good", RT.get(RT.get(comments, theirs), k(":text")));
        assertTrue(RT.get(RT.get(comments, ours), k(":text")).toString().contains("[](#ixravan-abc-outdated)"));
        call(API + "delete-comments-with-runtag", client, repo, 3, tag);
        // Version 1 shows the second pass did not edit the already outdated comment again.
        assertEquals(1L, ((Number) RT.get(RT.get(state("[:comments [\"ACME/shop\" 3]]"), ours), k(":version"))).longValue(), "an outdated comment is left alone");
    }
}

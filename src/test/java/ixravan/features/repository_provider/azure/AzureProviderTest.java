package ixravan.features.repository_provider.azure;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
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
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AzureProviderTest {
    static final String A = "ixravan.features.repository-provider.azure.api/", D = "ixravan.features.repository-provider.azure.delta/", CI = "ixravan.features.repository-provider.ci-provider/";
    static Object server;
    static String base;
    @TempDir
    Path dir;
    Object client, pid, rid, prUrl;

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    static void same(String expected, Object actual, String... why) {
        assertTrue(clojure.lang.Util.equiv(eval(expected), actual), expected + " != " + actual + " " + String.join("", why));
    }

    @BeforeAll
    static void start() {
        for (String ns : new String[]{"standins.azure", "ixravan.features.repository-provider.azure.delta", "ixravan.features.repository-provider.azure.pull-request-api", "lorvanor.features.webhooks.azure"})
            Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        server = call("standins.azure/start", 0);
        base = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort() + "/";
        ((Var) Clojure.var("ixravan.features.repository-provider.azure.api", "*api-url*")).bindRoot(base);
        ((Var) Clojure.var("ixravan.features.repository-provider.azure.api", "*graph-url*")).bindRoot(base);
        ((Var) Clojure.var("ixravan.features.repository-provider.azure.api", "*vssps-url*")).bindRoot(base + "_apis/");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void seed() {
        call("standins.azure/reset-state!");
        Object alice = call("standins.azure/add-user!", eval("{:name \"alice\" :token \"pat\"}"));
        Object bob = call("standins.azure/add-user!", eval("{:name \"bob\" :token \"bob-pat\"}"));
        call("standins.azure/add-org!", RT.map(Clojure.read(":org"), "acme", Clojure.read(":owner"), alice, Clojure.read(":members"), RT.vector(bob), Clojure.read(":admins"), RT.vector(alice)));
        call("standins.azure/add-org!", RT.map(Clojure.read(":org"), "bobcorp", Clojure.read(":owner"), bob, Clojure.read(":members"), RT.vector(alice)));
        pid = call("standins.azure/add-project!", eval("{:org \"acme\" :name \"Shop\"}"));
        call("standins.azure/add-project!", eval("{:org \"acme\" :name \"Open\" :visibility \"public\"}"));
        call("standins.azure/add-project!", eval("{:org \"acme\" :name \"Zeta\"}"));
        rid = call("standins.azure/add-repo!", RT.map(Clojure.read(":project"), pid, Clojure.read(":name"), "web", Clojure.read(":default-branch"), "main",
                Clojure.read(":branches"), eval("{\"main\" \"a1\" \"feature\" \"b2\" \"fix\" \"c3\"}"),
                Clojure.read(":files"), eval("{\"azure-pipelines.yml\" \"resources:\\n  repositories:\\n    - repository: agent\\n      name: example-org/pr-refactoring-agent-azure\\n\"}")));
        call("standins.azure/add-repo!", RT.map(Clojure.read(":project"), pid, Clojure.read(":name"), "old", Clojure.read(":disabled?"), true));
        call("standins.azure/add-pull!", RT.map(Clojure.read(":repo"), rid, Clojure.read(":number"), 7L, Clojure.read(":commits"), RT.vector("b2")));
        client = eval("{:auth-token \"pat\"}");
        prUrl = base + "acme/" + pid + "/_apis/git/repositories/" + rid + "/pullRequests/7";
    }

    static Object state(String path) {
        return eval("(get-in @standins.azure/state " + path + ")");
    }

    Object threads() {
        return eval("(sort-by :id (vals (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :threads])))");
    }

    @Test
    void browseAccountsProjectsRepositoriesAndBranches() {
        same("[\"acme\" \"bobcorp\"]", eval("(mapv :accountName " + RT.printString(call(A + "get-accounts", client, false)) + ")"));
        same("[\"acme\"]", eval("(mapv :accountName " + RT.printString(call(A + "get-accounts", client, true)) + ")"), "owner only");
        Object repos = call(A + "get-repositories", client, "acme", true, 2);
        same("[{:owner-login \"acme/Shop\" :repo-slug \"web\" :default-branch \"main\" :private? true}]",
                eval("(mapv #(select-keys % [:owner-login :repo-slug :default-branch :private?]) (quote " + RT.printString(repos) + "))"), "disabled repositories are left out");
        assertEquals(base + "acme/Shop/_git/web", RT.get(RT.first(repos), Clojure.read(":clone-url")), "the user is removed from the clone URL");
        same("[]", call(A + "get-repositories", client, "acme", false, 2), "only public projects");
        Object ri = eval("{:owner-login \"acme/Shop\" :repo-slug \"web\"}");
        same("[[\"feature\" \"fix\" \"main\"]]", eval("(mapv :branches (quote " + RT.printString(call(A + "get-repos-branches", client, RT.vector(ri), 2, 10)) + "))"));
        assertEquals(Clojure.read(":accessible"), call(A + "repo-accessibility", client, ri));
        assertEquals(Clojure.read(":not-found"), call(A + "repo-accessibility", client, eval("{:owner-login \"acme/Shop\" :repo-slug \"nope\"}")));
        assertEquals("acme/" + pid + "/" + rid, RT.get(RT.first(call(A + "with-external-ids", client, RT.vector(ri))), Clojure.read(":external-id")));
        assertEquals("acme/" + pid + "/" + rid, call(A + "url->external-id", eval("(partial " + A + "get-account-repositories {:auth-token \"pat\"})"),
                "https://acme@dev.azure.com/acme/Shop/_git/web"));
        assertThrows(ExceptionInfo.class, () -> call(A + "with-external-ids", client, eval("[{:owner-login \"acme/Shop\" :repo-slug \"gone\"}]")));
    }

    @Test
    void pagingFollowsContinuationTokens() {
        Object first = call(A + "get-projects", client, true, eval("{:account \"acme\"}"));
        assertEquals(3, RT.count(RT.get(first, Clojure.read(":items"))));
        assertNull(RT.get(first, Clojure.read(":cursor")));
        Object page = call(A + "api-page-request", client, eval("{}"), base + "acme/_apis/projects", eval("{:query-params {\"$top\" 2}}"));
        same("[\"Open\" \"Shop\"]", eval("(mapv :name (quote " + RT.printString(RT.get(page, Clojure.read(":items"))) + "))"));
        Object next = call(A + "api-page-request", client, RT.map(Clojure.read(":cursor"), RT.get(page, Clojure.read(":cursor")), Clojure.read(":add-page"), eval("(fn [s p] (assoc p :state s))")),
                base + "acme/_apis/projects", eval("{:query-params {\"$top\" 2}}"));
        same("[\"Zeta\"]", eval("(mapv :name (quote " + RT.printString(RT.get(next, Clojure.read(":items"))) + "))"));
        assertNull(RT.get(next, Clojure.read(":cursor")));
        assertEquals(RT.get(page, Clojure.read(":cursor")), RT.get(RT.get(next, Clojure.read(":state")), Clojure.read(":cursor")), "add-page gets the paging state and the page");
        assertEquals(3, RT.count(call(A + "api-paginated-load", client, base + "acme/Shop/_apis/git/repositories/web/refs", eval("{:query-params {\"$top\" 1}}"))));
    }

    @Test
    void anExpiredTokenIsRenewedOnceOtherwiseRefused() {
        call("standins.azure/add-user!", eval("{:name \"old\" :token \"stale\" :expired? true}"));
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call(A + "get-my-info", eval("{:auth-token \"stale\"}")));
        assertEquals(401L, RT.longCast(RT.get(e.getData(), Clojure.read(":status"))));
        assertEquals("alice", RT.get(call(A + "get-my-info", eval("{:auth-token \"stale\" :on-expired-token (fn [_] {:auth-token \"pat\"})}")), Clojure.read(":displayName")));
        ExceptionInfo signin = assertThrows(ExceptionInfo.class, () -> call(A + "get-my-info", eval("{:auth-token \"unknown\"}")));
        assertEquals(Clojure.read(":no-access"), RT.get(signin.getData(), Clojure.read(":type")), "a redirect to the sign-in page is no access");
        eval("(swap! standins.azure/state assoc :bom? true)");
        assertEquals("alice", RT.get(call(A + "get-my-info", client), Clojure.read(":displayName")), "a UTF-8 BOM before the JSON is dropped");
    }

    @Test
    void webhooksAreAddedListedAndRemoved() {
        Object ri = eval("{:owner-login \"acme/Shop\" :repo-slug \"web\" :external-id \"acme/" + pid + "/" + rid + "\"}");
        Object cfg = RT.map(Clojure.read(":authed-client"), client, Clojure.read(":callback-url"), "http://ix.test/webhooks/azure/1");
        same("{" + RT.printString(ri) + " :missing}", call(CI + "repository-webhook-status", Clojure.read(":azure"), cfg, RT.vector(ri)));
        Object hooks = call(A + "add-webhook", client, ri, "http://ix.test/webhooks/azure/1", "secret");
        same("[\"git.pullrequest.created\" \"git.pullrequest.updated\"]", eval("(mapv :event-type (quote " + RT.printString(hooks) + "))"));
        same("#{\"x-token:secret\"}", eval("(set (map #(get-in % [:consumerInputs :httpHeaders]) (vals (:hooks @standins.azure/state))))"));
        same("{" + RT.printString(ri) + " :installed}", call(CI + "repository-webhook-status", Clojure.read(":azure"), cfg, RT.vector(ri)));
        call(A + "remove-webhook", client, RT.get(RT.first(hooks), Clojure.read(":url")));
        same("{" + RT.printString(ri) + " :disabled}", call(CI + "repository-webhook-status", Clojure.read(":azure"), cfg, RT.vector(ri)), "one of the two is gone");
        same("{" + RT.printString(ri) + " :missing}", call(CI + "repository-webhook-status", Clojure.read(":azure"), RT.assoc(cfg, Clojure.read(":callback-url"), "http://other/"), RT.vector(ri)));
    }

    Object provider(String extra) {
        return eval("{:provider :azure :client-fn (constantly {:auth-token \"pat\"}) :provider-ref (merge {:pull-request-url \"" + prUrl + "\" :pr-app-id \"ixravan-1\"} " + extra + ")}");
    }

    static Object presentable(String extra) {
        return eval("(merge {:code-health 7.5 :old-code-health 9.1 :qg-summary {:fail [{:gate \"hotspot-decline\"}]} :result-url \"http://ix.test/1/pr/7\""
                + " :filtered-findings [{:file-name \"src/a.clj\" :category \"Complex Method\" :description \"f got complex\" :change-level \"degraded\" :location {:start-line 2 :end-line 3}}]} " + extra + ")");
    }

    @Test
    void resultsArePostedAsThreadsAndAStatus() {
        call(CI + "post-results", provider("{}"), presentable("{}"));
        same("[[nil \"active\"] [\"/src/a.clj\" \"active\"]]", eval("(mapv (juxt #(get-in % [:threadContext :filePath]) :status) (quote " + RT.printString(threads()) + "))"));
        same("[[\"failed\" \"IxraVan Delta Analysis\"]]", eval("(mapv (juxt :state (comp :name :context)) (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses]))"));
        Object fileThread = RT.second(threads());
        call(CI + "post-results", provider("{}"), presentable("{:qg-summary {:fail []}}"));
        same("[true false false]", eval("(mapv :isDeleted (quote " + RT.printString(threads()) + "))"), "the old overall thread goes, the same file thread stays");
        assertEquals(RT.get(fileThread, Clojure.read(":id")), RT.get(RT.second(threads()), Clojure.read(":id")));
        assertEquals("fixed", RT.get(RT.nth(threads(), 2), Clojure.read(":status")));
        call(CI + "post-error", provider("{}"), eval("(ex-info \"db password wrong\" {})"), null);
        Object last = RT.first(eval("(reverse (remove :isDeleted (quote " + RT.printString(threads()) + ")))"));
        assertTrue(RT.get(RT.first(RT.get(last, Clojure.read(":comments"))), Clojure.read(":content")).toString().contains("internal error"), "internal errors stay private");
        assertEquals("error", eval("(:state (last (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses])))"));
    }

    @Test
    void onlyOurThreadsAreReplacedAndTheRebornCommentIsSticky() {
        Object tag = call(D + "->run-tag", "ixravan-1");
        call(A + "add-pull-request-thread", client, prUrl, eval("{:comments [{:parentCommentId 0 :content \"LGTM\" :commentType 1}] :status \"active\"}"));
        assertFalse(RT.booleanCast(call(D + "ixravan-thread?", tag, RT.first(threads()))));
        call(CI + "post-pending", provider("{:reborn? true}"), "http://ix.test/1/delta");
        Object pending = RT.second(threads());
        assertTrue(RT.booleanCast(call(D + "ixravan-thread?", tag, pending)));
        assertFalse(RT.booleanCast(call(D + "ixravan-thread?", call(D + "->run-tag", "ixravan-2"), pending)), "another instance's thread is not ours");
        call(CI + "post-skipped", provider("{:reborn? true}"), eval("(ex-info \"The IxraVan license on this instance is invalid or has expired.\" {})"), "http://ix.test/1/delta");
        same("[false false]", eval("(mapv :isDeleted (quote " + RT.printString(threads()) + "))"), "someone else's thread stays, ours is edited in place");
        assertEquals(2, RT.count(threads()));
        assertTrue(RT.get(RT.first(RT.get(RT.second(threads()), Clojure.read(":comments"))), Clojure.read(":content")).toString().contains("invalid or has expired"));
        same("[\"pending\" \"failed\"]", eval("(mapv :state (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses]))"));
    }

    @Test
    void aPipelineIsFoundByItsYamlPathAndTriggered() throws Exception {
        call("standins.azure/add-pipeline!", RT.map(Clojure.read(":project"), pid, Clojure.read(":name"), "build", Clojure.read(":path"), "/build.yml"));
        Object id = call("standins.azure/add-pipeline!", RT.map(Clojure.read(":project"), pid, Clojure.read(":name"), "agent", Clojure.read(":path"), "/azure-pipelines.yml"));
        Object ci = eval("{:owner-login \"acme/Shop\" :repo-slug \"web\"}");
        String yaml = (String) call(A + "get-repository-file", client, ci, "azure-pipelines.yml", "main");
        assertTrue(RT.booleanCast(call("ixravan.features.repository-provider.azure.pull-request-api/references-workflow?", yaml)));
        assertFalse(RT.booleanCast(call("ixravan.features.repository-provider.azure.pull-request-api/references-workflow?", "steps: [")));
        Files.writeString(dir.resolve("azure-pipelines.yml"), yaml);
        Files.writeString(dir.resolve("azure-pipelines-ci.yml"), "trigger: none\n");
        assertEquals("azure-pipelines.yml", call("ixravan.features.repository-provider.azure.pull-request-api/find-local-pipeline-filename", dir.toString()));
        assertThrows(ExceptionInfo.class, () -> call(A + "get-repository-file", client, ci, "missing.yml", "main"));
        Object p = call(A + "find-pipeline-by-yaml-path", client, "acme", "Shop", "azure-pipelines.yml");
        assertEquals(RT.longCast(id), RT.longCast(RT.get(p, Clojure.read(":id"))));
        assertNull(call(A + "find-pipeline-by-yaml-path", client, "acme", "Shop", "other.yml"));
        assertTrue(RT.booleanCast(call(A + "can-trigger-pipelines?", client, "acme", "Shop")));
        call("standins.azure/add-user!", eval("{:name \"old\" :token \"stale\" :expired? true}"));
        assertFalse(RT.booleanCast(call(A + "can-trigger-pipelines?", eval("{:auth-token \"stale\"}"), "acme", "Shop")), "refused with 401");
        same("[{:commitId \"b2\"}]", call(A + "get-pull-request-commits", client, ci, 7));
        call(A + "add-pull-request-thread", client, prUrl, eval("{:comments [{:parentCommentId 0 :content \"Score 7 [Fix](http://ix.test/fix)\" :commentType 1}] :status \"active\"}"));
        call(A + "remove-fix-code-health-button-from-pr-comments!", client, prUrl, eval("#(clojure.string/replace % \" [Fix](http://ix.test/fix)\" \"\")"));
        assertEquals("Score 7", RT.get(RT.first(RT.get(RT.first(threads()), Clojure.read(":comments"))), Clojure.read(":content")));
        assertNull(call(A + "remove-fix-code-health-button-from-pr-comments!", client, base + "acme/Shop/_apis/git/repositories/web/pullRequests/99", eval("identity")), "errors are swallowed");
        call(A + "trigger-pipeline-run", client, ci, eval("{:pr-id 7 :target-branch \"main\"}"), id);
        same("{:pr_id \"7\" :target_branch \"main\"}", state("[:pipelines " + id + " :runs 0 :templateParameters]"));
    }

    @Test
    void usersMembersAndAdmins() {
        Object me = call(A + "get-my-info", client);
        assertEquals(RT.get(me, Clojure.read(":id")), call(A + "vsid", client));
        Object members = call(A + "get-acc-members", client, "acme");
        same("#{\"alice\" \"bob\"}", eval("(set (map :displayName (quote " + RT.printString(members) + ")))"));
        Object d = call(A + "vsid->descriptor", client, "acme", RT.get(me, Clojure.read(":id")));
        assertEquals(RT.get(me, Clojure.read(":id")), call(A + "descriptor->vsid", client, "acme", d));
        assertEquals("alice", RT.get(call(A + "get-user", client, "acme", d), Clojure.read(":displayName")));
        assertTrue(RT.booleanCast(call(A + "account-admin?", client, "acme")));
        assertFalse(RT.booleanCast(call(A + "account-admin?", eval("{:auth-token \"bob-pat\"}"), "acme")));
    }

    @Test
    void aCompletedPullRequestIsMarkedMerged() {
        Object db = call("integrant.core/init-key", Clojure.read(":ixravan.features.components.database/db"), RT.map(Clojure.read(":path"), dir.resolve("db").toString()));
        String pr = "{:pullRequestId 7 :status \"%s\" :repository {:webUrl \"" + base + "acme/Shop/_git/web\"} :lastMergeSourceCommit {:commitId \"b2\"}}";
        assertNull(call(D + "mark-merged-pr", db, 1, eval(String.format(pr, "active"))));
        call(D + "mark-merged-pr", db, 1, eval(String.format(pr, "completed")));
        same("[{:review_id \"7\" :head_sha \"b2\" :merged true}]", call("clojure.java.jdbc/query", db,
                PersistentVector.create("SELECT review_id, head_sha, merged_at IS NOT NULL AS merged FROM pull_requests WHERE project_id = 1")));
    }

    @Test
    void pullRequestEventRunsThePipelineToTheLicenceSkip() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"}]}");
        Object configs = RT.vector(eval("{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path " + RT.printString(dir.resolve("sys").toString()) + "}"
                + " :lorvanor.views.welcome/accounts {:file " + RT.printString(accounts.toString()) + "}"
                + " :ixravan.features.components.web/handler {:settings {:host-url \"http://ix.test\" :azure {:token \"pat\" :webhook-token \"hook-token\"}}}}}"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Object system = call("ixravan.features.core/init", RT.map(Clojure.read(":config-files"), RT.vector("ixravan/config.edn"), Clojure.read(":configs"), configs));
        try {
            String event = "{\"eventType\":\"git.pullrequest.created\",\"resource\":{\"pullRequestId\":7,\"status\":\"active\",\"url\":\"" + prUrl + "\","
                    + "\"sourceRefName\":\"refs/heads/feature\",\"targetRefName\":\"refs/heads/main\",\"lastMergeSourceCommit\":{\"commitId\":\"b2\"},"
                    + "\"repository\":{\"id\":\"" + rid + "\",\"name\":\"web\",\"webUrl\":\"" + base + "acme/Shop/_git/web\",\"remoteUrl\":\"" + base + "acme/Shop/_git/web\"}}}";
            HttpRequest.Builder post = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/webhooks/azure/1"))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(event));
            assertEquals(401, HttpClient.newHttpClient().send(post.build(), HttpResponse.BodyHandlers.ofString()).statusCode(), "no token");
            HttpResponse<String> r = HttpClient.newHttpClient().send(post.header("x-token", "hook-token").build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(202, r.statusCode(), r.body());
            for (int i = 0; i < 100 && RT.count(eval("(get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses])")) < 2; i++) Thread.sleep(100);
            for (int i = 0; i < 50 && !"active".equals(RT.get(RT.first(threads()), Clojure.read(":status"))); i++) Thread.sleep(100);
            same("[\"pending\" \"failed\"]", eval("(mapv :state (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses]))"), "the skip replaces the pending status");
            same("[[false \"active\"]]", eval("(mapv (juxt :isDeleted :status) (quote " + RT.printString(threads()) + "))"), "the reborn comment of the pending thread is replaced in place");
            assertTrue(RT.get(RT.first(RT.get(RT.first(threads()), Clojure.read(":comments"))), Clojure.read(":content")).toString().contains("invalid or has expired"));
            String done = event.replace("\"active\"", "\"completed\"").replace("created", "updated");
            HttpResponse<String> merged = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/webhooks/azure/1"))
                    .header("Content-Type", "application/json").header("x-token", "hook-token").POST(HttpRequest.BodyPublishers.ofString(done)).build(), HttpResponse.BodyHandlers.ofString());
            assertTrue(merged.body().contains("merged"), merged.body());
        } finally {
            call("ixravan.features.core/halt", system);
        }
    }

    @Test
    void aTokenWithoutBuildScopeGetsTheTokenNoticeInsteadOfTheFixLink() throws Exception {
        eval("(swap! standins.azure/state assoc-in [:tokens \"pat\" :scopes] [\"vso.code_write\"])");
        Files.writeString(dir.resolve("azure-pipelines.yml"), "resources:\n  repositories:\n    - repository: agent\n      name: example-org/pr-refactoring-agent-azure\n");
        Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), eval("{:settings {:feature-flags {:pr-refactoring-agent true}}}")));
        try {
            Object agent = call("clojure.core/merge", call("lorvanor.features.webhooks.azure/refactoring-agent", client, prUrl), call("lorvanor.features.webhooks.azure/agent-workflow", dir.toString()));
            Object link = RT.get(call("lorvanor.features.delta-analysis.delta/agent-scope", RT.map(Clojure.read(":refactoring-agent"), agent)), Clojure.read(":pr-refactoring-agent-feedback-link"));
            assertEquals("The PR refactoring agent cannot run: your Azure DevOps token is missing the **Build (Read & Execute)** scope needed to run the pipeline."
                    + " [Update the token.](https://docs.example/developer-tools/pr-refactoring-agent.html#azure)", call("ixravan.features.delta.result.reborn.notices/agent-line", link));
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void theFixCodeHealthActionRunsThePipelineAndRemovesTheButton() throws Exception {
        Object id = call("standins.azure/add-pipeline!", RT.map(Clojure.read(":project"), pid, Clojure.read(":name"), "agent", Clojure.read(":path"), "/azure-pipelines.yml"));
        call(A + "add-pull-request-thread", client, prUrl, eval("{:comments [{:parentCommentId 0 :content \"Score 7<!-- fix-code-health-button -->**[Fix](u)**<!-- /fix-code-health-button -->\""
                + " :commentType 1}] :status \"active\"}"));
        try (DeltaAnalysisTest.Signed s = DeltaAnalysisTest.signIn(dir, "{:azure {:token \"pat\"}}")) {
            String action = "/delta/fix-code-health/azure?workflow=azure-pipelines.yml&pr=";
            s.analysed(prUrl.toString());
            assertEquals(404, s.get("/2" + action + URLEncoder.encode(prUrl.toString(), StandardCharsets.UTF_8)).statusCode(), "a project the user may not access");
            HttpResponse<String> r = s.get("/1" + action + URLEncoder.encode(prUrl.toString(), StandardCharsets.UTF_8));
            assertEquals(200, r.statusCode(), r.body());
            same("[{:pr_id \"7\" :target_branch \"main\"}]", eval("(mapv :templateParameters " + RT.printString(state("[:pipelines " + id + " :runs]")) + ")"));
            assertEquals("Score 7", RT.get(RT.first(RT.get(RT.first(threads()), Clojure.read(":comments"))), Clojure.read(":content")));
            HttpResponse<String> unknown = s.get("/1" + action + URLEncoder.encode(prUrl.toString().replace("/7", "/99"), StandardCharsets.UTF_8));
            assertEquals(404, unknown.statusCode());
            assertTrue(unknown.body().endsWith("/pullRequests/99 was not found."), unknown.body());
        }
    }
}

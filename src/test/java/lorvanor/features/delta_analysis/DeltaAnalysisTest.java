package lorvanor.features.delta_analysis;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class DeltaAnalysisTest {
    static final String D = "lorvanor.features.delta-analysis.delta/";
    static final String LICENCE = "The IxraVan license on this instance is invalid or has expired. Contact your IxraVan administrator.";
    static Object server, settings;
    static String api;
    @TempDir
    Path dir;
    Object db, inst, system, scope;
    String base;
    Signed signed;
    final java.util.List<Path> clones = new java.util.ArrayList<>();

    public record Signed(Object system, HttpClient http, String base) implements AutoCloseable {
        public HttpResponse<String> get(String path) throws Exception {
            return http.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
        }

        public void close() {
            call("ixravan.features.core/halt", system);
        }

        public void analysed(Object prUrl) {
            call("clojure.java.jdbc/insert!", RT.get(system, k(":ixravan.features.components.database/db")), k(":delta_analyses"), RT.map(k(":project_id"), 1,
                    k(":result_id"), "r", k(":resultpath"), "r.json", k(":provider_ref"), RT.printString(RT.map(k(":pull-request-url"), prUrl))));
        }
    }

    public static Signed signIn(Path dir, String settings) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\"} {:id 2 :name \"beta\"}]"
                + " :users [{:name \"dev\" :password \"pw\" :projects [1]}]}");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Signed s = new Signed(call("ixravan.features.core/init", RT.map(k(":config-files"), RT.vector("ixravan/config.edn"), k(":configs"), RT.vector(eval(
                "{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "} :ixravan.features.components.database/db {:path "
                        + RT.printString(dir.resolve("db").toString()) + "} :lorvanor.views.welcome/accounts {:file " + RT.printString(accounts.toString())
                        + "} :ixravan.features.components.web/handler {:settings (quote " + settings + ")}}}")))),
                HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build(), "http://127.0.0.1:" + port);
        assertEquals(303, s.http.send(HttpRequest.newBuilder(URI.create(s.base + "/login")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=dev&password=pw")).build(), HttpResponse.BodyHandlers.discarding()).statusCode());
        return s;
    }

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static Object call(String var, Object... args) {
        return Clojure.var(var.substring(0, var.indexOf('/')), var.substring(var.indexOf('/') + 1)).applyTo(RT.seq(args));
    }

    static Object k(String s) {
        return Clojure.read(s);
    }

    @BeforeAll
    static void start() throws Exception {
        for (String ns : new String[]{"standins.github", "ixravan.features.core", "ixravan.features.components.database", "lorvanor.features.webhooks.github"}) Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        server = call("standins.github/start", 0);
        api = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) server).getConnectors()[0]).getLocalPort() + "/api/v3";
        ((Var) Clojure.var("ixravan.features.repository-provider.github.api", "*api-url*")).bindRoot(api);
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(g.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
        settings = eval("{:host-url \"http://ix.test\" :encryption-key \"card-key\" :feature-flags {:reborn-delta-analysis-comment true :pr-refactoring-agent true}"
                + " :github-app {:app-id \"42\" :webhook-secret \"hook-secret\" :private-key " + RT.printString(pem) + "}}");
    }

    @AfterAll
    static void stop() throws Exception {
        ((org.eclipse.jetty.server.Server) server).stop();
    }

    @BeforeEach
    void seed() {
        db = call("integrant.core/init-key", k(":ixravan.features.components.database/db"), RT.map(k(":path"), dir.resolve("db").toString()));
        call("clojure.java.jdbc/execute!", db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha'), (2, 'beta')"));
        Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), RT.map(k(":db-spec"), db, k(":settings"),
                RT.assoc(settings, k(":delta-results-path"), dir.resolve("results").toString()))));
        call("standins.github/reset-state!");
        inst = call("standins.github/add-installation!", eval("{:app-id 42 :owner \"acme\" :repos [\"shop\"]}"));
        call("standins.github/add-pull!", eval("{:repo \"acme/shop\" :number 7 :author \"alice\" :head-sha \"abc\" :head-ref \"feature\" :base-ref \"main\""
                + " :diff \"diff --git a/a.clj b/a.clj\\n--- a/a.clj\\n+++ b/a.clj\\n@@ -1,1 +1,2 @@\\n (ns a)\\n+(def b 1)\\n\"}"));
    }

    @AfterEach
    void unbind() throws Exception {
        Var.popThreadBindings();
        if (system != null) call("ixravan.features.core/halt", system);
        for (Path clone : clones) try (java.util.stream.Stream<Path> paths = Files.walk(clone)) {
            paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    static Object state(String path) {
        return eval("(get-in @standins.github/state " + path + ")");
    }

    static String git(File repo, String... args) throws Exception {
        String[] cmd = new String[args.length + 3];
        cmd[0] = "git";
        cmd[1] = "-C";
        cmd[2] = repo.getPath();
        System.arraycopy(args, 0, cmd, 3, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return out.trim();
    }

    Object analysedClone() throws Exception {
        File repo = dir.resolve("repo").toFile();
        repo.mkdirs();
        git(repo, "init", "-q", "-b", "main");
        git(repo, "config", "user.email", "a@example.com");
        git(repo, "config", "user.name", "a");
        Files.writeString(repo.toPath().resolve("a.clj"), "(ns a)\n(defn f [x]\n  (inc x))\n");
        git(repo, "add", ".");
        git(repo, "commit", "-qm", "base");
        git(repo, "checkout", "-qb", "feature");
        Files.writeString(repo.toPath().resolve("a.clj"), "(ns a)\n(defn f [x]\n  (when x\n    (if x\n        (when x\n            (when x\n                (when x\n                    (inc x)))))))\n");
        Files.writeString(repo.toPath().resolve("b.clj"), "(ns b)\n(def y 1)\n");
        git(repo, "add", ".");
        git(repo, "commit", "-qm", "nest");
        scope = call("lorvanor.features.webhooks.delta-analysis/final-analysis-scope", db, 1, eval("{:clone {:url " + RT.printString(repo.getPath())
                + " :refs [\"+refs/heads/feature:refs/remotes/origin/feature\"]} :target-ref \"origin/main\" :delta-branch-head " + RT.printString(git(repo, "rev-parse", "HEAD"))
                + " :repo \"https://github.com/acme/shop\" :provider :github :commits [\"nest\"]"
                + " :provider-ref {:reborn? true :app-installation-id 1 :pull-request-url \"" + api + "/repos/acme/shop/pulls/7\"}}"), eval("{:review-id \"7\"}"));
        clones.add(Path.of((String) RT.get(scope, k(":analysis-path"))));
        return call(D + "run-delta-analysis", db, eval("{:id 1}"), scope);
    }

    Object store(long project, String review, String result) throws Exception {
        Path file = Files.writeString(dir.resolve(project + "-" + review + "-" + System.nanoTime() + ".json"), result);
        call("clojure.java.jdbc/insert!", db, k(":delta_analyses"), eval("{:project_id " + project + " :repository \"https://github.com/acme/shop\" :external_review_id \"" + review
                + "\" :provider \"github\" :result_id \"r" + System.nanoTime() + "\" :resultpath " + RT.printString(file.toString()) + "}"));
        return RT.first(call(D + "analyses-in-project", db, project));
    }

    String signedIn() throws Exception {
        signed = signIn(dir, RT.printString(settings));
        system = signed.system();
        return base = signed.base();
    }

    HttpResponse<String> page(String path, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path.replace("http://ix.test", "")));
        return signed.http().send(form == null ? b.build() : b.header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void pullRequestWebhookPostsPendingThenTheLicenceSkipOnTheCheckRun() throws Exception {
        signedIn();
        String event = "{\"action\":\"opened\",\"installation\":{\"id\":" + inst + "},\"repository\":{\"url\":\"" + api + "/repos/acme/shop\",\"html_url\":\"https://github.com/acme/shop\","
                + "\"name\":\"shop\",\"clone_url\":\"https://github.com/acme/shop.git\"},\"pull_request\":{\"number\":7,\"url\":\"" + api + "/repos/acme/shop/pulls/7\","
                + "\"head\":{\"sha\":\"abc\",\"ref\":\"feature\"},\"base\":{\"ref\":\"main\"}}}";
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("hook-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        HttpRequest.Builder post = HttpRequest.newBuilder(URI.create(base + "/webhooks/github/1"))
                .header("Content-Type", "application/json").header("X-GitHub-Event", "pull_request").POST(HttpRequest.BodyPublishers.ofString(event));
        assertEquals(401, HttpClient.newHttpClient().send(post.build(), HttpResponse.BodyHandlers.ofString()).statusCode(), "unsigned");
        HttpResponse<String> r = HttpClient.newHttpClient().send(post.header("X-Hub-Signature-256", "sha256="
                + HexFormat.of().formatHex(mac.doFinal(event.getBytes(StandardCharsets.UTF_8)))).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(202, r.statusCode(), r.body());
        for (int i = 0; i < 100 && eval("(some :conclusion (vals (:check-runs @standins.github/state)))") == null; i++) Thread.sleep(100);
        Object run = RT.first(eval("(vals (:check-runs @standins.github/state))"));
        assertEquals("IxraVan Code Health Review (main)", RT.get(run, k(":name")));
        assertEquals("skipped", RT.get(run, k(":conclusion")));
        assertEquals(LICENCE, RT.get(RT.get(run, k(":output")), k(":summary")));
        assertEquals("http://ix.test/1/delta", RT.get(run, k(":details_url")), "pending then skipped point at IxraVan");
        assertEquals(eval("[{:review_id \"7\" :repo_provider \"github\" :head_sha \"abc\"}]"), call("clojure.java.jdbc/query", db,
                PersistentVector.create("SELECT review_id, repo_provider, head_sha FROM pull_requests WHERE project_id = 1")));
    }

    Object[] twoAnalyses() throws Exception {
        analysedClone();
        return new Object[]{call(D + "latest-analysis", db, 1, "https://github.com/acme/shop", "7"),
                store(1, "8", "{\"id\":\"r2\",\"code-health\":7.25,\"old-code-health\":9.0,\"file-results\":[{\"name\":\"c.clj\",\"score\":7.25,\"old-score\":9.0}]}")};
    }

    @Test
    void deltaPageListsBothAnalysesOfTheProject() throws Exception {
        Object[] jobs = twoAnalyses();
        signedIn();
        String list = page("/1/delta", null).body();
        assertTrue(list.contains("PR integration: inactive"), list);
        assertTrue(list.indexOf("/1/delta/pr/" + RT.get(jobs[1], k(":id"))) < list.indexOf("/1/delta/pr/" + RT.get(jobs[0], k(":id"))), "newest first");
        assertTrue(list.contains("/1/delta/" + RT.get(jobs[0], k(":result-id")) + "\""), list);
    }

    @Test
    void eachResultPageShowsItsFilesAndScores() throws Exception {
        Object[] jobs = twoAnalyses();
        signedIn();
        String first = page("/1/delta/" + RT.get(jobs[0], k(":result-id")), null).body();
        assertTrue(first.contains("<td>a.clj</td><td>10.0</td><td>8.5</td>") && first.contains("<td>b.clj</td><td></td><td>10.0</td>"), first);
        assertTrue(first.contains("Code Health: 10.0 → 9.25") && first.contains("Advisory Code Health Rules"), first);
        assertTrue(first.contains("<img src=\"http://ix.test/1/status-badges/pr-card.svg?token="), "the PR card");
        String second = page("/1/delta/" + RT.get(jobs[1], k(":result-id")), null).body();
        assertTrue(second.contains("<td>c.clj</td><td>9.0</td><td>7.25</td>"), second);
    }

    @Test
    void rebornPageOfADeltaId() throws Exception {
        Object[] jobs = twoAnalyses();
        signedIn();
        String pr = page("/1/delta/pr/" + RT.get(jobs[0], k(":id")), null).body();
        assertTrue(pr.contains("<td>a.clj</td><td>10.0</td><td>8.5</td>") && pr.contains("href=\"http://ix.test/1/delta/" + RT.get(jobs[0], k(":result-id")) + "\""), pr);
    }

    @Test
    void suppressionAddedThroughTheFormIsListedAndAppliedToTheNextAnalysis() throws Exception {
        Object[] jobs = twoAnalyses();
        signedIn();
        String result = page("/1/delta/" + RT.get(jobs[0], k(":result-id")), null).body();
        String link = result.substring(result.indexOf("<a href=\"", result.indexOf("Deep, Nested Complexity")) + 9, result.indexOf("\">Suppress"));
        assertEquals("http://ix.test/1/delta/suppressions/https%3A%2F%2Fgithub.com%2Facme%2Fshop?file=a.clj", link);
        assertTrue(page(link, null).body().contains("name=\"file-name\" value=\"a.clj\""));
        page(link, "file-name=b.clj&category=Deep%2C+Nested+Complexity");
        page(link, "file-name=a.clj&category=Large+File");
        Object kept = RT.first(RT.get(call(D + "run-delta-analysis", db, eval("{:id 1}"), scope), k(":file-results")));
        assertEquals(eval("[8.5 \"Deep, Nested Complexity\"]"), RT.vector(RT.get(kept, k(":score")), RT.get(RT.first(RT.get(kept, k(":findings"))), k(":category"))), "another file or category");
        HttpResponse<String> added = page(link, "file-name=a.clj&category=Deep%2C+Nested+Complexity&reason=generated");
        assertEquals(303, added.statusCode());
        assertTrue(page(added.headers().firstValue("Location").orElseThrow(), null).body().contains("<td>a.clj</td><td></td><td>Deep, Nested Complexity</td><td>generated</td>"));
        Object next = call(D + "run-delta-analysis", db, eval("{:id 1}"), scope);
        String applied = page("/1/delta/" + RT.get(next, k(":id")), null).body();
        assertTrue(applied.contains("<td>a.clj</td><td>10.0</td><td>10.0</td>") && applied.contains("<td>✅</td><td>Advisory Code Health Rules</td>")
                && !applied.contains("Deep, Nested Complexity") && applied.contains("Active suppressions: 3"), applied);
    }

    @Test
    void anotherProjectsAnalysisIsNotFound() throws Exception {
        Object beta = store(2, "1", "{\"id\":\"r4\"}");
        signedIn();
        assertEquals(200, page("/1/delta", null).statusCode());
        for (String path : new String[]{"/1/delta/" + RT.get(beta, k(":result-id")), "/1/delta/pr/" + RT.get(beta, k(":id")), "/2/delta", "/1/delta/pr/x"})
            assertEquals(404, page(path, null).statusCode(), path);
    }

    @Test
    void signedOutUserIsSentToLogin() throws Exception {
        signedIn();
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(base + "/1/delta")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(302, r.statusCode());
        assertEquals("/login", r.headers().firstValue("Location").orElseThrow());
    }

    @Test
    void excludedBranchIsSkippedWithItsOwnMessage() throws Exception {
        call("lorvanor.views.welcome/load-accounts", db, Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\" :branch-exclusions \"release/.*\"}]}").toString());
        Object project = call(D + "->project-for-delta-analysis", db, eval("{:id 1}"));
        assertNull(call("lorvanor.features.webhooks.delta-query-api/branch-excluded-error", project, "feature"));
        Object reason = call("lorvanor.features.webhooks.delta-query-api/branch-excluded-error", project, "release/2.0");
        Object run = call("ixravan.features.repository-provider.github.delta/create-check-run", ((IFn) call("lorvanor.features.webhooks.github/client-fn", eval("{:app-installation-id " + inst + "}"))).invoke(),
                eval("{:repository {:url \"" + api + "/repos/acme/shop\"}}"), eval("{:url \"" + api + "/repos/acme/shop/pulls/7\" :head {:sha \"abc\"}}"), "main");
        call("ixravan.features.repository-provider.ci-provider/post-skipped", eval("{:provider :github :client-fn (lorvanor.features.webhooks.github/client-fn {:app-installation-id " + inst + "})"
                + " :provider-ref {:check-run-url \"" + RT.get(run, k(":url")) + "\"}}"), reason, "http://ix.test/1/delta");
        assertEquals("The branch release/2.0 is excluded from delta analysis by the project's branch exclusion filter.",
                state("[:check-runs " + RT.get(run, k(":id")) + " :output :summary]"));
        assertEquals(LICENCE, ((Throwable) call("lorvanor.features.webhooks.delta-analysis/delta-skip-reason", db, project, "release/2.0", null)).getMessage(),
                "the licence is checked first");
    }

    @Test
    void storedAnalysesAreListedLatestPerPrAndProjectAndDeleted() throws Exception {
        Object first = store(1, "7", "{}");
        Object second = store(1, "7", "{}");
        Object other = store(1, "8", "{}");
        Object beta = store(2, "1", "{}");
        Object component = call("integrant.core/init-key", k(":lorvanor.features.delta-analysis.delta/component"), RT.map(k(":db-spec"), db));
        IFn op = (IFn) RT.get(component, k(":analyses-in-project"));
        assertEquals(3, RT.count(op.invoke(1)));
        assertEquals(RT.get(second, k(":id")), RT.get(call(D + "latest-analysis", db, 1, "https://github.com/acme/shop", "7"), k(":id")));
        assertEquals(RT.get(other, k(":id")), RT.get(call(D + "latest-analysis-for-project", db, 1), k(":id")));
        assertEquals(eval("[" + RT.get(other, k(":id")) + " " + RT.get(beta, k(":id")) + "]"),
                call("clojure.core/mapv", k(":id"), call(D + "latest-analysis-for-all-projects", db)));
        assertEquals(eval("{:active? false :status :inactive :latest-analysis nil}"), call(D + "pr-integration-status", false, null));
        call(D + "delete-analysis-by-id", db, RT.get(first, k(":id")));
        assertFalse(new File((String) RT.get(first, k(":resultpath"))).exists());
        assertEquals(2, RT.count(op.invoke(1)));
        ((IFn) RT.get(component, k(":delete-analyses-for!"))).invoke(1);
        assertEquals(0, RT.count(op.invoke(1)));
        assertEquals(1, RT.count(op.invoke(2)));
    }

    @Test
    void storedResultIsReplayedToTheProvider() throws Exception {
        Object client = ((IFn) call("lorvanor.features.webhooks.github/client-fn", eval("{:app-installation-id " + inst + "}"))).invoke();
        Object run = call("ixravan.features.repository-provider.github.delta/create-check-run", client,
                eval("{:repository {:url \"" + api + "/repos/acme/shop\"}}"), eval("{:url \"" + api + "/repos/acme/shop/pulls/7\" :head {:sha \"abc\"}}"), "main");
        Object job = store(1, "7", "{\"id\":\"r1\",\"code-health\":9.5,\"old-code-health\":9.8,\"file-results\":[{\"name\":\"a.clj\",\"score\":9.5,\"old-score\":9.8,\"findings\":[]}]}");
        call("clojure.java.jdbc/execute!", db, PersistentVector.create("UPDATE delta_analyses SET provider_ref = ? WHERE id = ?",
                "{:app-installation-id " + inst + " :check-run-url \"" + RT.get(run, k(":url")) + "\" :pull-request-url \"" + api + "/repos/acme/shop/pulls/7\"}", RT.get(job, k(":id"))));
        Object dr = call(D + "delta-result", db, 1, "https://github.com/acme/shop", "7");
        call(D + "replay-results", db, dr);
        assertEquals("failure", state("[:check-runs " + RT.get(run, k(":id")) + " :conclusion]"));
        assertTrue(((String) state("[:check-runs " + RT.get(run, k(":id")) + " :output :summary]")).contains("Advisory Code Health Rules"));
        assertEquals(1, eval("(count (:reviews @standins.github/state))"), "the review is posted too");
    }

    @Test
    void deltaByIdGivesTheStoredAnalysisWithItsResult() throws Exception {
        Object job = store(1, "7", "{\"id\":\"r1\",\"code-health\":9.5}");
        Object found = call(D + "delta-by-id", db, 1, RT.get(job, k(":id")));
        assertEquals("7", RT.get(found, k(":external-review-id")));
        assertEquals(eval("{:id \"r1\" :code-health 9.5}"), RT.get(found, k(":result")));
        assertNull(call(D + "delta-by-id", db, 2, RT.get(job, k(":id"))), "another project's id");
    }

    @Test
    void suppressionsAreAdded() {
        Object response = call(D + "add-suppressions", RT.assoc(eval("{:body-params {:suppressions [{:file-name \"a.clj\" :function \"f\""
                + " :category \"Large Method\" :reason \"generated\"} {:file-name \"b.clj\" :category \"Complex Method\"}]}}"), k(":db-spec"), db), 1, "https://github.com/acme/shop");
        assertEquals("{\"added\":2}", RT.get(response, k(":body")));
        Object props = call(D + "props-edit-suppressions", RT.map(k(":db-spec"), db, k(":route-params"), eval("{:project-id \"1\" :repo-id \"https://github.com/acme/shop\"}")));
        assertEquals(eval("[[\"a.clj\" \"f\" \"generated\"] [\"b.clj\" nil nil]]"), call("clojure.core/mapv", Clojure.var("clojure.core", "juxt").invoke(k(":file-name"), k(":fn-name"), k(":reason")),
                RT.get(props, k(":suppressions"))));
    }

    @Test
    void prCardUrlIsReadBackByTarget() {
        String url = (String) call("lorvanor.features.delta-analysis.pr-card/url", "card-key", eval("{:host \"http://ix.test\" :project-id 1 :delta-id 42}"));
        assertTrue(url.startsWith("http://ix.test/1/status-badges/pr-card.svg?token="), url);
        String token = URLDecoder.decode(url.substring(url.indexOf("token=") + 6), StandardCharsets.UTF_8);
        assertEquals(eval("{:project-id 1 :delta-id 42}"), call("lorvanor.features.delta-analysis.pr-card/target", "card-key", token));
        assertNull(call("lorvanor.features.delta-analysis.pr-card/target", "other-key", token), "another key's token");
        assertNull(call("lorvanor.features.delta-analysis.pr-card/target", null, token));
        assertNull(call("lorvanor.features.delta-analysis.pr-card/url", "card-key", eval("{:host \"http://ix.test\" :project-id 1}")), "no stored analysis");
        assertEquals("card-key", call("lorvanor.features.delta-analysis.pr-card/encryption-key"));
        assertEquals(true, call("lorvanor.features.delta-analysis.pr-card/enabled?"));
    }

    @Test
    void runDeltaAnalysisScoresTheChangedFilesOfTheClone() throws Exception {
        Object result = analysedClone();
        assertEquals(eval("[[\"a.clj\" 8.5 10.0] [\"b.clj\" 10.0 nil]]"), call("clojure.core/mapv", Clojure.var("clojure.core", "juxt").invoke(k(":name"), k(":score"), k(":old-score")),
                RT.get(result, k(":file-results"))));
        Object job = call(D + "latest-analysis", db, 1, "https://github.com/acme/shop", "7");
        assertEquals(RT.get(result, k(":id")), RT.get(job, k(":result-id")));
        assertEquals("nest", RT.get(job, k(":commits")));
        assertEquals(eval(":github"), Clojure.var("clojure.core", "keyword").invoke(RT.get(job, k(":provider"))));
        assertTrue(new File((String) RT.get(job, k(":resultpath"))).isFile());
    }

    @Test
    void storedResultBecomesThePresentableAndThePrCard() throws Exception {
        Object result = analysedClone();
        Object job = call(D + "latest-analysis", db, 1, "https://github.com/acme/shop", "7");
        Object p = call(D + "->presentable", db, call(D + "delta-result", db, job));
        assertEquals(eval("{:fail [\"advisory-health-rules\"] :pass [\"new-code-health\"]}"),
                eval("(update-vals " + RT.printString(RT.get(p, k(":qg-summary"))) + " #(mapv :gate %))"));
        assertEquals("http://ix.test/1/delta/pr/" + RT.get(job, k(":id")), RT.get(p, k(":result-url")));
        assertEquals("http://ix.test/1/delta/" + RT.get(result, k(":id")), RT.get(p, k(":classic-result-url")));
        assertTrue(((String) RT.get(p, k(":pr-card-url"))).startsWith("http://ix.test/1/status-badges/pr-card.svg?token="));
        assertEquals("Deep, Nested Complexity", RT.get(RT.first(RT.get(p, k(":filtered-findings"))), k(":category")));
        assertTrue(((String) call(D + "pr-card-svg", db, 1, RT.get(job, k(":id")))).startsWith("<svg"));
        assertNull(call(D + "pr-card-svg", db, 2, RT.get(job, k(":id"))));
        assertEquals("Fix: ", call("ixravan.features.delta.result.pull-request/strip-fix-code-health-button",
                "Fix: <!-- fix-code-health-button -->**[x](u)**<!-- /fix-code-health-button -->"));
    }

    @Test
    void theResultCommentOffersTheFixCodeHealthActionOrTheAgentSetup() throws Exception {
        Files.createDirectories(dir.resolve("wf/.github/workflows"));
        Files.writeString(dir.resolve("wf/.github/workflows/fix.yml"), "on: [workflow_dispatch]\njobs:\n  fix:\n    steps:\n      - uses: example-org/pr-refactoring-agent@v1\n");
        String pr = api + "/repos/acme/shop/pulls/7";
        java.util.function.Function<Path, String> comment = path -> (String) call("ixravan.features.delta.result.reborn.presentable/pr-comment", call(D + "transform-results", db,
                eval("{:id 1}"), call("lorvanor.features.webhooks.delta-analysis/final-analysis-scope", db, 1, eval("{:analysis-path " + RT.printString(path.toString())
                        + " :provider-ref {:reborn? true :pull-request-url \"" + pr + "\"}}"), eval("{:review-id \"7\" :refactoring-agent {:provider-type \"github\""
                        + " :can-trigger-workflow? true :setup-url \"http://ix.test/setup\"}}")), eval("{:id \"r1\" :code-health 9.5 :file-results []}")), k(":github"));
        String fix = comment.apply(dir.resolve("wf"));
        assertTrue(fix.contains("<!-- fix-code-health-button -->**[Fix Code Health with the PR refactoring agent](http://ix.test/1/delta/fix-code-health?pr="
                + java.net.URLEncoder.encode(pr, StandardCharsets.UTF_8) + "&workflow=fix.yml)**"), fix);
        assertTrue(comment.apply(dir).contains("[Set up the PR refactoring agent](http://ix.test/setup)"), "no workflow in the clone");
    }
}

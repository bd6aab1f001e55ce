package ixravan.features.code_coverage;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CoverageTest {
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    @TempDir
    static Path dir;
    static Object system, db, github, inst, settings, azure, rid;
    static String base, token, api, azureApi, prUrl;

    static Object k(String name) {
        return Keyword.intern(name);
    }

    @BeforeAll
    static void start() throws Exception {
        for (String ns : new String[]{"ixravan.features.core", "standins.github", "lorvanor.features.webhooks.github", "standins.azure", "lorvanor.features.webhooks.azure"}) Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        github = Clojure.var("standins.github", "start").invoke(0);
        api = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) github).getConnectors()[0]).getLocalPort() + "/api/v3";
        ((clojure.lang.Var) Clojure.var("ixravan.features.repository-provider.github.api", "*api-url*")).bindRoot(api);
        java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        String pem = "-----BEGIN PRIVATE KEY-----\n" + java.util.Base64.getMimeEncoder().encodeToString(g.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
        azure = Clojure.var("standins.azure", "start").invoke(0);
        azureApi = "http://127.0.0.1:" + ((org.eclipse.jetty.server.ServerConnector) ((org.eclipse.jetty.server.Server) azure).getConnectors()[0]).getLocalPort() + "/";
        ((clojure.lang.Var) Clojure.var("ixravan.features.repository-provider.azure.api", "*api-url*")).bindRoot(azureApi);
        Clojure.var("standins.azure", "reset-state!").invoke();
        Object alice = Clojure.var("standins.azure", "add-user!").invoke(Clojure.read("{:name \"alice\" :token \"pat\"}"));
        Clojure.var("standins.azure", "add-org!").invoke(RT.map(k("org"), "acme", k("owner"), alice));
        Object pid = Clojure.var("standins.azure", "add-project!").invoke(Clojure.read("{:org \"acme\" :name \"Shop\"}"));
        rid = Clojure.var("standins.azure", "add-repo!").invoke(RT.map(k("project"), pid, k("name"), "web", k("default-branch"), "main"));
        Clojure.var("standins.azure", "add-pull!").invoke(RT.map(k("repo"), rid, k("number"), 7L, k("commits"), RT.vector("b2")));
        prUrl = azureApi + "acme/" + pid + "/_apis/git/repositories/" + rid + "/pullRequests/7";
        Clojure.var("standins.github", "reset-state!").invoke();
        inst = Clojure.var("standins.github", "add-installation!").invoke(Clojure.read("{:app-id 42 :owner \"acme\" :repos [\"shop\"]}"));
        for (String sha : new String[]{"abc", "def", "fed"})
            Clojure.var("standins.github", "add-pull!").invoke(Clojure.read("{:repo \"acme/shop\" :number 7 :author \"alice\" :head-sha \"" + sha + "\" :head-ref \"feature\" :base-ref \"main\" :diff \"\"}"));
        settings = Clojure.read("{:host-url \"http://ix.test\" :feature-flags {:reborn-delta-analysis-comment true} :azure {:token \"pat\" :webhook-token \"hook-token\"} :github-app {:app-id \"42\" :webhook-secret \"hook-secret\" :private-key "
                + RT.printString(pem) + "}}");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + port;
        system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(k("config-files"), PersistentVector.create("ixravan/config.edn"),
                k("configs"), Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}"
                        + " :lorvanor.views.welcome/accounts {:file \"" + java.nio.file.Files.writeString(dir.resolve("accounts.edn"),
                        "{:projects [{:id 1 :name \"alpha\" :coverage-settings {:exclusions \"web/src/gen/**\"}} {:id 2 :name \"beta\"} {:id 3 :name \"gamma\"}] :users [{:name \"bob\" :password \"pw\" :projects [1]}]}") + "\"}"
                        + " :ixravan.features.components.web/handler {:settings " + RT.printString(RT.assoc(settings, k("delta-results-path"), dir.resolve("results").toString())) + "}}}]")));
        db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
        for (String sql : new String[]{"INSERT INTO users (id, name, password_hash) VALUES (7, 'ann', 'x')", "INSERT INTO user_projects (user_id, project_id) VALUES (7, 1), (7, 2)"})
            Clojure.var("clojure.java.jdbc", "execute!").invoke(db, PersistentVector.create(sql));
        token = (String) Clojure.var("ixravan.features.security.oauth2.authorization", "issue-access-token!").invoke(db, 7);
    }

    @AfterAll
    static void stop() throws Exception {
        Clojure.var("ixravan.features.core", "halt").invoke(system);
        ((org.eclipse.jetty.server.Server) github).stop();
        ((org.eclipse.jetty.server.Server) azure).stop();
    }

    static Object eval(String form) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(form));
    }

    static Object state(String path) {
        return eval(("(get-in @standins.github/state " + path + ")"));
    }

    static Object coverageRun(String sha) throws Exception {
        String event = "{\"action\":\"opened\",\"installation\":{\"id\":" + inst + "},\"repository\":{\"url\":\"" + api + "/repos/acme/shop\",\"full_name\":\"acme/shop\","
                + "\"html_url\":\"https://github.com/acme/shop\",\"name\":\"shop\",\"clone_url\":\"https://github.com/acme/shop.git\"},\"pull_request\":{\"number\":7,"
                + "\"url\":\"" + api + "/repos/acme/shop/pulls/7\",\"head\":{\"sha\":\"" + sha + "\",\"ref\":\"feature\"},\"base\":{\"ref\":\"main\"},\"stack\":{\"base\":{\"ref\":\"release\"}}}}";
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec("hook-secret".getBytes(), "HmacSHA256"));
        HttpResponse<String> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base + "/webhooks/github/1")).header("Content-Type", "application/json")
                .header("X-GitHub-Event", "pull_request").header("X-Hub-Signature-256", "sha256=" + java.util.HexFormat.of().formatHex(mac.doFinal(event.getBytes())))
                .POST(HttpRequest.BodyPublishers.ofString(event)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(202, r.statusCode(), r.body());
        return eval(("(some #(when (and (= \"" + sha + "\" (:head_sha %)) (.startsWith (:name %) \"IxraVan Code Coverage\")) %)"
                + " (vals (:check-runs @standins.github/state)))"));
    }

    static final String RESULT = "{\"coverage-results\":{\"gates\":[{\"gate-name\":\"Overall Coverage\",\"stat\":72.5,\"threshold\":80,\"files\":[\"src/a.js\"]},"
            + "{\"gate-name\":\"New Code Coverage\",\"stat\":90,\"threshold\":80}]}}";

    @Test
    void aGithubPrOpensAPendingCoverageCheckThatAResultCompletes() throws Exception {
        Object run = coverageRun("abc");
        assertEquals("IxraVan Code Coverage (main)", RT.get(run, k("name")));
        assertEquals("in_progress", RT.get(run, k("status")));
        assertEquals("http://ix.test/1/coverage-checks/acme%2Fshop/abc?base-ref=main", RT.get(run, k("details_url")));
        assertEquals(404, send("POST", "/1/coverage-checks/acme%2Fshop/0ff?base-ref=main", RESULT, "application/json").statusCode(), "unknown PR");
        HttpResponse<String> r = send("POST", "/1/coverage-checks/acme%2Fshop/abc?base-ref=release", RESULT, "application/json");
        assertEquals(200, r.statusCode(), "an older client posts with the PR Stack base: " + r.body());
        Object id = RT.get(run, k("id"));
        assertEquals("failure", state("[:check-runs " + id + " :conclusion]"));
        String summary = (String) state("[:check-runs " + id + " :output :summary]");
        assertTrue(summary.contains("Overall Coverage") && summary.contains("src/a.js"), summary);
        Object review = eval(("(first (vals (:reviews @standins.github/state)))"));
        assertTrue(((String) RT.get(review, k("body"))).contains("New Code Coverage"), String.valueOf(review));
        assertTrue(send("GET", "/1/coverage-checks/acme%2Fshop/abc?base-ref=main", null, "text/plain").body().contains("completed"));
    }

    static Object coverageStatuses() {
        return eval("(filterv #(= \"IxraVan Code Coverage (main)\" (get-in % [:context :name])) (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :statuses]))");
    }

    @Test
    void anAzurePrRegistersThePendingCheckOnceAndAResultACancelAndATimeoutPostItsStatus() throws Exception {
        azureEvent("b2");
        azureEvent("b2");
        assertEquals(Clojure.read("[\"pending\"]"), eval("(mapv :state (quote " + RT.printString(coverageStatuses()) + "))"), "registered once per head commit");
        String check = "/1/coverage-checks/" + rid + "/b2?base-ref=main";
        assertEquals("http://ix.test" + check, RT.get(RT.first(coverageStatuses()), k("targetUrl")));
        assertEquals(200, send("POST", check, RESULT, "application/json").statusCode());
        assertEquals("failed", RT.get(Clojure.var("clojure.core", "last").invoke(coverageStatuses()), k("state")));
        Object thread = eval("(some #(when (some (fn [c] (.contains (str (:content c)) \"ixravan-coverage\")) (:comments %)) %) (vals (get-in @standins.azure/state [:pulls [\"" + rid + "\" 7] :threads])))");
        assertEquals("active", RT.get(thread, k("status")));
        assertTrue(String.valueOf(RT.get(RT.first(RT.get(thread, k("comments"))), k("content"))).contains("Overall Coverage"));
        azureEvent("c3");
        assertEquals(200, send("GET", "/1/coverage-checks/" + rid + "/c3/cancel?base-ref=main", null, "text/plain").statusCode());
        assertEquals("notApplicable", RT.get(Clojure.var("clojure.core", "last").invoke(coverageStatuses()), k("state")));
        azureEvent("d4");
        assertEquals(1L, timeOut());
        assertEquals("error", RT.get(Clojure.var("clojure.core", "last").invoke(coverageStatuses()), k("state")));
    }

    static void azureEvent(String sha) throws Exception {
        String event = "{\"eventType\":\"git.pullrequest.created\",\"resource\":{\"pullRequestId\":7,\"status\":\"active\",\"url\":\"" + prUrl + "\","
                + "\"sourceRefName\":\"refs/heads/feature\",\"targetRefName\":\"refs/heads/main\",\"lastMergeSourceCommit\":{\"commitId\":\"" + sha + "\"},"
                + "\"repository\":{\"id\":\"" + rid + "\",\"name\":\"web\",\"webUrl\":\"" + azureApi + "acme/Shop/_git/web\",\"remoteUrl\":\"" + azureApi + "acme/Shop/_git/web\"}}}";
        HttpResponse<String> r = CLIENT.send(HttpRequest.newBuilder(URI.create(base + "/webhooks/azure/1")).header("Content-Type", "application/json")
                    .header("x-token", "hook-token").POST(HttpRequest.BodyPublishers.ofString(event)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(202, r.statusCode(), r.body());
    }

    static Object timeOut() {
        clojure.lang.Var.pushThreadBindings(RT.map(Clojure.var("ixravan.features.components.web", "*env*"), RT.map(k("settings"), settings)));
        try {
            return Clojure.var("ixravan.features.code-coverage.api", "time-out-checks!").invoke(db, 0L);
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
    }

    @Test
    void aCancelAndATimeoutCloseTheCheck() throws Exception {
        Object cancelled = coverageRun("def");
        HttpRequest cancel = HttpRequest.newBuilder(URI.create(base + "/1/coverage-checks/acme%2Fshop/def/cancel?base-ref=main")).build();
        HttpClient browser = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).build();
        assertEquals(401, browser.send(cancel, HttpResponse.BodyHandlers.discarding()).statusCode(), "neither a token nor signed in");
        browser.send(HttpRequest.newBuilder(URI.create(base + "/login")).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("username=bob&password=pw")).build(), HttpResponse.BodyHandlers.discarding());
        assertEquals(200, browser.send(cancel, HttpResponse.BodyHandlers.discarding()).statusCode(), "the link followed when signed in");
        assertEquals("cancelled", state("[:check-runs " + RT.get(cancelled, k("id")) + " :conclusion]"));
        assertEquals(409, send("GET", "/1/coverage-checks/acme%2Fshop/def/cancel?base-ref=main", null, "text/plain").statusCode());
        Object late = coverageRun("fed");
        assertEquals(1L, timeOut());
        assertEquals("timed_out", state("[:check-runs " + RT.get(late, k("id")) + " :conclusion]"));
    }

    static HttpResponse<String> send(String method, String path, String body, String contentType) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", contentType)
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return CLIENT.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    static Object providers(long project) {
        return RT.get(Clojure.var("lorvanor.features.analysis-runner.runner", "with-custom-metrics-providers")
                .invoke(db, null, null, RT.map(k("id"), project, k("repo-paths"), PersistentVector.create("/ci/web"))), k("custom-metrics-providers"));
    }

    @Test
    void anUploadGivesPerFileCoverageMetricsWithoutTheExcludedPaths() throws Exception {
        String edn = "[{:path \"src/a.js\" :line-coverage {:covered 1 :total 4 :coverage 1/4} :branch-coverage {:covered 1 :total 2 :coverage 1/2}}"
                + " {:path \"src/b.js\" :line-coverage {:covered 2 :total 2 :coverage 1}}"
                + " {:path \"src/gen/c.js\" :line-coverage {:covered 0 :total 9 :coverage 0}}]";
        assertEquals(201, send("POST", "/1/coverage-uploads?repo=web", edn, "application/edn").statusCode());
        Object provider = RT.first(providers(1));
        assertEquals(Clojure.read("[{:id :line-coverage :name \"Line Coverage\"} {:id :branch-coverage :name \"Branch Coverage\"}]"), RT.get(provider, k("metrics")));
        Object scores = ((IFn) RT.get(provider, k("score-hotspots"))).invoke(Clojure.var("clojure.core", "constantly").invoke(Clojure.read("{:app-code-size 5}")),
                Clojure.read("[{:module \"web/src/a.js\"} {:module \"web/src/b.js\"} {:module \"web/src/gen/c.js\"} {:module \"web/src/new.js\"}]"));
        assertEquals(Clojure.read("{:covered 1 :total 4 :coverage 1/4 :file-changed? false :excluded? false}"),
                RT.get(RT.get(RT.get(scores, "web/src/a.js"), k("scores")), k("line-coverage")));
        assertEquals(Clojure.read("{:covered 0 :total 0 :coverage 0 :file-changed? false :excluded? false}"),
                RT.get(RT.get(RT.get(scores, "web/src/b.js"), k("scores")), k("branch-coverage")), "a metric missing from the upload: nothing to cover");
        assertEquals(true, RT.get(RT.get(scores, "web/src/gen/c.js"), k("excluded?")));
        Object fresh = RT.get(scores, "web/src/new.js");
        assertEquals(false, RT.get(fresh, k("cc-data?")));
        assertEquals(Clojure.read("{:covered 0 :total 5 :coverage 0 :file-changed? false :excluded? false}"), RT.get(RT.get(fresh, k("scores")), k("line-coverage")));
        assertNull(RT.get(RT.get(fresh, k("scores")), k("branch-coverage")));
    }

    @Test
    void uploadsNeedATokenAndTheInternalFormatAndAProjectWithoutUploadsHasNoProvider() throws Exception {
        assertEquals(PersistentVector.EMPTY, providers(2));
        assertEquals(400, send("POST", "/2/coverage-uploads?repo=web", "{:not \"records\"", "application/edn").statusCode());
        String saved = token;
        try {
            for (Object t : new Object[]{"nope", Clojure.var("ixravan.devtools.shared.security.oauth2.token-persistence", "new-access-token")
                    .invoke(7L, null, System.currentTimeMillis() / 1000 + 3600)}) {
                token = (String) t;
                assertEquals(401, send("POST", "/2/coverage-uploads?repo=web", "[]", "application/edn").statusCode(), "not issued: " + t);
            }
        } finally {
            token = saved;
        }
        assertTrue(RT.count(providers(2)) == 0);
    }

    @Test
    void uploadsAndCheckResultsNeedAccessToAKnownProject() throws Exception {
        for (String path : new String[]{"/3/coverage-uploads?repo=web", "/999/coverage-uploads?repo=web", "/3/coverage-checks/acme%2Fshop/abc?base-ref=main"}) {
            HttpResponse<String> r = send("POST", path, "[]", "application/edn");
            assertEquals(404, r.statusCode(), path);
            assertTrue(r.body().contains("no such project"), r.body());
        }
    }

    @Test
    void theNextAnalysisCarriesTheUploadedCoverageInTheFileRowsOfTheCoveredRepository() throws Exception {
        java.util.List<String> repos = new java.util.ArrayList<>();
        for (String name : new String[]{"front", "back"}) {
            Path repo = dir.resolve(name);
            java.nio.file.Files.createDirectories(repo.resolve("src"));
            java.nio.file.Files.writeString(repo.resolve("src/a.js"), "a();\nb();\n");
            assertEquals(0, new ProcessBuilder("sh", "-c", "git init -q && git add . && git -c user.name=Ann -c user.email=ann@x commit -q -m a")
                    .directory(repo.toFile()).start().waitFor());
            repos.add(repo.toString());
        }
        assertEquals(201, send("POST", "/1/coverage-uploads?repo=front", "[{:path \"src/a.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2}}]", "application/edn").statusCode());
        Path analysis = dir.resolve("analysis");
        clojure.lang.Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), Clojure.read("{:settings {:feature-flags {:generate-public-results true}}}")));
        try {
            assertEquals(k("ok"), Clojure.var("lorvanor.features.analysis-runner.runner", "run-analysis")
                    .invoke(db, RT.map(k("id"), 1L, k("repo-paths"), PersistentVector.create(repos)), analysis.toString()));
        } finally {
            clojure.lang.Var.popThreadBindings();
        }
        Object rows = Clojure.var("clojure.core", "group-by").invoke(k("path"), Clojure.var("cheshire.core", "parse-string")
                .invoke(java.nio.file.Files.readString(analysis.resolve("public-results/file-inventory.json")), true));
        for (String[] row : new String[][]{{"front", "{:covered 1 :total 2 :coverage 0.5 :file-changed? false :excluded? false}"}, {"back", "{:covered 0 :total 2 :coverage 0 :file-changed? false :excluded? false}"}}) {
            Object coverage = Clojure.var("clojure.core", "get-in").invoke(rows, RT.vector(row[0] + "/src/a.js", 0L, k("code-coverage"), k("line-coverage")));
            assertTrue(clojure.lang.Util.equiv(Clojure.read(row[1]), coverage), row[0] + ": " + coverage);
        }
    }
}

/*
 * Exercises the public status-badge SVG routes, the PR card and the system-map PM-issue routes
 * against one analysed repository. Setup builds a two-commit git repository with api and ui
 * folders and issue ids in the commit messages, then starts the system. It runs an analysis
 * directly through the runner, inserts one delta-analysis row with a result file, and signs in a
 * shared client. Static fields carry the system, database, settings, analysis and delta ids and
 * that client to the tests, whose expected badge values come from this history.
 */
package lorvanor.views.analyses;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StatusBadgesTest {
    /**
     * Exact body expected whenever a PR card is refused.
     */
    static final String BLANK = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 1 1\" width=\"1\" height=\"1\"/>";
    static Object system, db, settings;
    static String base, analysisId, deltaId;
    static HttpClient dev;

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static void git(Path repo, Map<String, String> env, String... args) throws Exception {
        // A mutable list is needed because ProcessBuilder keeps it as its command and addAll below
        // appends to it; a List.of list would reject that.
        ProcessBuilder pb = new ProcessBuilder(new java.util.ArrayList<>(List.of("git", "-c", "user.name=Alice", "-c", "user.email=alice@x")));
        pb.command().addAll(List.of(args));
        // Extra variables, such as fixed author and committer dates, are added on top of the
        // inherited environment.
        pb.environment().putAll(env);
        Process p = pb.directory(repo.toFile()).redirectErrorStream(true).start();
        // Output is read fully before waitFor so a full pipe cannot block the process, and it
        // becomes the assertion message when git fails.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
    }

    @BeforeAll
    static void start(@TempDir Path dir) throws Exception {
        Path repo = Files.createDirectories(dir.resolve("alpha"));
        git(repo, Map.of(), "init", "-q");
        Files.createDirectories(repo.resolve("api"));
        Files.createDirectories(repo.resolve("ui"));
        Files.writeString(repo.resolve("api/Service.java"), "class Service {\n}\n");
        // View.java gets the class line plus 39 field lines and is committed only once.
        Files.writeString(repo.resolve("ui/View.java"), "class View {\n" + "    int a;\n".repeat(39));
        git(repo, Map.of(), "add", ".");
        // The first commit adds both files with fixed dates and a separate author, and its message
        // carries ABC-1.
        git(repo, Map.of("GIT_AUTHOR_DATE", "2020-01-01T00:00:00Z", "GIT_COMMITTER_DATE", "2020-01-01T00:00:00Z"),
                "commit", "-q", "--author=Old <old@x>", "-m", "ABC-1 Start");
        // The second commit rewrites only Service.java under the -c identity, growing it and
        // adding a deeply indented line; its message carries ABC-2 and #7.
        Files.writeString(repo.resolve("api/Service.java"), "class Service {\n" + "    int a;\n".repeat(37) + " ".repeat(28) + "deep();\n}\n");
        git(repo, Map.of(), "commit", "-qam", "ABC-2 Nest the service, see #7");
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Project 1 enables four badge types and project 2 only missed-goals; dev may access
        // project 1 only.
        Path accounts = Files.writeString(dir.resolve("accounts.edn"), "{:projects [{:id 1 :name \"alpha\" :status-badges [:average-code-health"
                + " :hotspot-code-health :system-mastery :missed-goals]} {:id 2 :name \"beta\" :status-badges [:missed-goals]}]"
                + " :users [{:name \"dev\" :password \"dev-pw\" :projects [1]}]}");
        // The same settings map goes to the server config and to the in-process runner call.
        // card-key here must match the key that token passes to the URL signer.
        settings = Clojure.read("{:encryption-key \"card-key\" :analyses-dir \"" + dir.resolve("analyses") + "\"}");
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(k("config-files"), PersistentVector.create("ixravan/config.edn"),
                k("configs"), Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}"
                        + " :lorvanor.views.welcome/accounts {:file \"" + accounts + "\"}"
                        + " :ixravan.features.components.web/handler {:settings " + RT.printString(settings) + "}}}]")));
        db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
        base = "http://127.0.0.1:" + port;
        // run-analysis is called in-process with the web *env* bound to these settings. The
        // binding is popped in finally so the thread's bindings are restored.
        Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(k("settings"), settings)));
        try {
            // Arguments are the database spec, the project map with its repository path, and nil;
            // the runner must answer :ok.
            assertEquals(k("ok"), Clojure.var("lorvanor.features.analysis-runner.runner", "run-analysis").invoke(db,
                    RT.map(k("id"), 1, k("repo-paths"), PersistentVector.create(repo.toString())), null));
        } finally {
            Var.popThreadBindings();
        }
        analysisId = String.valueOf(query("SELECT id FROM analyses WHERE project_id = 1"));
        // Delta result whose code health fell from 9.8 to 9.5; its path fills the ? parameter of
        // the insert.
        Path result = Files.writeString(dir.resolve("delta.json"), "{\"id\":\"r1\",\"code-health\":9.5,\"old-code-health\":9.8,"
                + "\"file-results\":[{\"name\":\"a.clj\",\"score\":9.5,\"old-score\":9.8,\"findings\":[]}]}");
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, PersistentVector.create("INSERT INTO delta_analyses (project_id, repository,"
                + " external_review_id, provider, result_id, resultpath) VALUES (1, 'https://github.com/acme/shop', '7', 'github', 'r1', ?)", result.toString()));
        deltaId = String.valueOf(query("SELECT id FROM delta_analyses"));
        // Signed in once and shared by the tests that need a session.
        dev = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        assertEquals(303, send(dev, "/login", "username=dev&password=dev-pw", "application/x-www-form-urlencoded").statusCode());
    }

    @AfterAll
    static void stop() {
        Clojure.var("ixravan.features.core", "halt").invoke(system);
    }

    static Object query(String sql) {
        // Returns the :id of the first row, so callers pass queries that select an id column.
        return RT.get(RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db, PersistentVector.create(sql))), k("id"));
    }

    static HttpResponse<String> send(HttpClient client, String path, String body, String type) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path));
        // A null body sends a GET; otherwise the request is a POST with the given content type.
        return client.send(body == null ? b.build() : b.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    static String badge(String path) throws Exception {
        // Uses a fresh client with no cookies, so badges are fetched signed out.
        HttpResponse<String> response = send(HttpClient.newHttpClient(), "/1/status-badges/" + path, null, null);
        assertEquals(200, response.statusCode(), path);
        assertEquals("image/svg+xml", response.headers().firstValue("Content-Type").orElseThrow());
        return response.body();
    }

    static void assertBadge(String label, String value, String colour, String svg) {
        // Passes when the SVG title reads label: value and the given fill colour occurs in it; the
        // SVG is the failure message.
        assertTrue(svg.contains("<title>" + label + ": " + value + "</title>") && svg.contains("fill=\"" + colour + "\""), svg);
    }

    static String token(long projectId) {
        // Signs a PR-card URL for the given project and the inserted delta.
        String url = (String) Clojure.var("lorvanor.features.delta-analysis.pr-card", "url").invoke("card-key",
                RT.map(k("host"), base, k("project-id"), projectId, k("delta-id"), Long.valueOf(deltaId)));
        // Keeps everything after ?token= (seven characters). It is still URL-encoded, so it can be
        // appended to a request path as is.
        return url.substring(url.indexOf("?token=") + 7);
    }

    @Test
    void averageCodeHealthBadgeOfTheProjectAndOfAComponent() throws Exception {
        assertBadge("code health", "8.8", "#dfb317", badge("average-code-health.svg"));
        // The component query limits the badge to one top-level folder; ui scores 9.8 and is shown
        // in green.
        assertBadge("code health: ui", "9.8", "#4c1", badge("average-code-health.svg?component=ui"));
    }

    @Test
    void hotspotCodeHealthBadgeOfTheProjectAndOfAComponent() throws Exception {
        assertBadge("hotspot code health", "7.8", "#dfb317", badge("hotspot-code-health.svg"));
        assertBadge("hotspot code health: api", "7.8", "#dfb317", badge("hotspot-code-health.svg?component=api"));
        // The test expects no hotspot value for ui, shown as n/a in grey.
        assertBadge("hotspot code health: ui", "n/a", "#9f9f9f", badge("hotspot-code-health.svg?component=ui"));
    }

    @Test
    void systemMasteryBadgeOfTheProjectAndOfAComponent() throws Exception {
        assertBadge("system mastery", "25%", "#e05d44", badge("system-mastery.svg"));
        assertBadge("system mastery: api", "50%", "#dfb317", badge("system-mastery.svg?component=api"));
    }

    @Test
    void missedGoalsBadgeCountsTheHotspotsThatDeclined() throws Exception {
        assertBadge("missed goals", "1", "#e05d44", badge("missed-goals.svg"));
    }

    @Test
    void aDisabledBadgeOrAnUnknownProjectIsRefused() throws Exception {
        HttpClient client = HttpClient.newHttpClient();
        // Project 2 has average code health disabled, and missed-goals enabled but no analysis;
        // both give 404, as do an unknown project id and a non-numeric one.
        assertEquals(404, send(client, "/2/status-badges/average-code-health.svg", null, null).statusCode());
        assertEquals(404, send(client, "/2/status-badges/missed-goals.svg", null, null).statusCode(), "enabled, but never analysed");
        assertEquals(404, send(client, "/9/status-badges/missed-goals.svg", null, null).statusCode());
        assertEquals(404, send(client, "/x/status-badges/missed-goals.svg", null, null).statusCode());
    }

    @Test
    void prCardOfAValidToken() throws Exception {
        // A valid card is cached publicly for 300 seconds.
        HttpResponse<String> card = send(HttpClient.newHttpClient(), "/1/status-badges/pr-card.svg?token=" + token(1), null, null);
        assertTrue(card.body().startsWith("<svg") && card.body().contains("IxraVan PR card"), card.body());
        assertEquals("public, max-age=300", card.headers().firstValue("Cache-Control").orElseThrow());
    }

    @Test
    void aBadTokenAnotherProjectsTokenOrTheFlagOffGetTheBlankUncachedSvg() throws Exception {
        // Four refusals: a garbage token, no token, a project-2 token used on project 1, and a
        // project-2 token for a delta that belongs to project 1.
        for (String path : new String[]{"/1/status-badges/pr-card.svg?token=bogus", "/1/status-badges/pr-card.svg",
                "/1/status-badges/pr-card.svg?token=" + token(2), "/2/status-badges/pr-card.svg?token=" + token(2)}) {
            HttpResponse<String> blank = send(HttpClient.newHttpClient(), path, null, null);
            assertEquals(BLANK, blank.body(), path);
            assertEquals("no-store", blank.headers().firstValue("Cache-Control").orElseThrow());
        }
        // The flag case calls pr-card-response directly, under a thread binding whose settings set
        // reborn-delta-analysis-comment to false, so the running server's settings are untouched.
        // The token is decoded because it no longer passes through URL parsing.
        Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(k("db-spec"), db,
                k("settings"), RT.assoc(settings, k("feature-flags"), RT.map(k("reborn-delta-analysis-comment"), false)))));
        try {
            IFn response = Clojure.var("lorvanor.views.analyses.status-badges", "pr-card-response");
            assertEquals(BLANK, RT.get(response.invoke(1L, URLDecoder.decode(token(1), StandardCharsets.UTF_8)), k("body")));
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void autocompleteOfPmIssueIds() throws Exception {
        String path = "/1/analyses/" + analysisId + "/system-map/pm-issues?query=";
        // The query matches issue ids regardless of case. %23 is the encoded #, so the second call
        // searches for #7.
        assertEquals("{\"issues\":[\"ABC-1\",\"ABC-2\"]}", send(dev, path + "abc", null, null).body());
        assertEquals("{\"issues\":[\"#7\"]}", send(dev, path + "%237", null, null).body());
        // An unknown analysis id and a project dev cannot access give 404; signed out, the route
        // redirects.
        assertEquals(404, send(dev, "/1/analyses/999/system-map/pm-issues?query=a", null, null).statusCode());
        assertEquals(404, send(dev, "/2/analyses/" + analysisId + "/system-map/pm-issues?query=a", null, null).statusCode());
        assertEquals(302, send(HttpClient.newHttpClient(), path + "abc", null, null).statusCode(), "signed out");
    }

    @Test
    void filesOfTheChosenPmIssues() throws Exception {
        String path = "/1/analyses/" + analysisId + "/system-map/pm-issues/files";
        // ABC-2 names only the second commit, which touched Service.java. ABC-1 and #7 together
        // cover both commits and both files, each listed with the repository folder as prefix.
        assertEquals("{\"files\":[\"alpha/api/Service.java\"]}", send(dev, path, "{\"issues\":[\"ABC-2\"]}", "application/json").body());
        assertEquals("{\"files\":[\"alpha/api/Service.java\",\"alpha/ui/View.java\"]}",
                send(dev, path, "{\"issues\":[\"ABC-1\",\"#7\"]}", "application/json").body());
        HttpResponse<String> refused = send(dev, path, "{}", "application/json");
        // A body that names no issues is refused with 400.
        assertEquals(400, refused.statusCode());
        assertTrue(refused.body().contains("Name the PM issues"));
    }
}

/*
 * Tests the public hotspot recommendations step in two ways. First it calls analyse directly with
 * a recording step timer and a file inventory, then reads availability and the per-file
 * recommendations it persisted. Then it runs a whole analysis through the system started from
 * ixravan.features.core and fetches the recommendations as a JSON-RPC tools/call to the /mcp
 * endpoint. Both use the same three-commit repository in which only Big.java has a deeply nested
 * function.
 */
package ixravan.analysis.analyses;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import dranovel.MinerTest;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class PublicHotspotRecommendationsTest {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final String NESTED = "class Big {\n    int run(int x) {\n        if (x > 0) {\n            if (x > 1) {\n                if (x > 2) {\n"
            + "                    if (x > 3) {\n                        return x + N;\n                    }\n                }\n            }\n        }\n"
            + "        return 0;\n    }\n}\n";
    /**
     * The four inventory entries cover the statuses checked later: a global target, a local
     * target, a global target with high code health, and a file with no uplift target.
     */
    static final String INVENTORY = "[{\"path\":\"app/Big.java\",\"upliftTarget\":\"global\",\"codeHealth\":8.0},"
            + "{\"path\":\"app/Plain.java\",\"upliftTarget\":\"local\",\"codeHealth\":7.0},"
            + "{\"path\":\"app/Small.java\",\"upliftTarget\":\"global\",\"codeHealth\":9.5},{\"path\":\"app/Other.java\",\"upliftTarget\":null,\"codeHealth\":6.0}]";
    @TempDir
    Path dir;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static void is(String expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(Clojure.read(expected), actual), RT.printString(actual));
    }

    Path repo() throws Exception {
        Path repo = Files.createDirectories(dir.resolve("app"));
        MinerTest.git(repo, "init", "-q");
        for (int i = 1; i <= 3; i++) {
            // Plain.java is rewritten before each commit, and commit's add -A stages it together
            // with Big.java, so both files change in all three commits.
            Files.writeString(repo.resolve("Plain.java"), "class Plain {\n    int one() {\n        return " + i + ";\n    }\n}\n");
            MinerTest.commit(repo, "Big.java", NESTED.replace("N", "" + i), "2024-0" + i + "-01");
        }
        return repo;
    }

    @Test
    void theStepWritesTheRecommendationsOfItsTargetsAndTheAvailabilityOfEveryFileThatTheReadersGiveBack() throws Exception {
        Path repo = repo(), results = dir.resolve("results");
        Files.createDirectories(results.resolve("public-results"));
        Files.writeString(results.resolve("public-results/file-inventory.json"), INVENTORY);
        // Resolves analysis file names under results, so everything the step writes lands in the
        // temporary directory.
        IFn pathFn = new AFunction() {
            public Object invoke(Object name) {
                return results.resolve((String) name).toString();
            }
        };
        List<Object> steps = new ArrayList<>();
        // Records each step name and runs its thunk directly, so the test can see which steps ran.
        IFn stepTimer = new AFunction() {
            public Object invoke(Object step, Object f) {
                steps.add(step);
                return ((IFn) f).invoke();
            }
        };
        Object context = RT.map(k("analysis-path"), results.toString(), k("analysis-path-fn"), pathFn,
                k("git-client"), Clojure.var("ixravan.analysis.git-client", "make-git-client").invoke());
        IFn analyse = Clojure.var(NS, "analyse");
        // Without :generate-public-results? the step is expected to write nothing, so availability
        // is still null and only the second call records a step.
        assertEquals(k("state"), analyse.invoke(stepTimer, context, RT.map(k("repo-paths"), PersistentVector.create(repo.toString())), k("state")));
        assertNull(Clojure.var(NS, "availability").invoke(context));
        assertEquals(k("state"), analyse.invoke(stepTimer, context, RT.map(k("generate-public-results?"), true,
                k("repo-paths"), PersistentVector.create(repo.toString())), k("state")));

        assertEquals(List.of("public-hotspot-recommendations"), steps);
        // Statuses follow the inventory. Big.java is generated, the local target Plain.java is
        // unavailable, Small.java with code health 9.5 is healthy, and Other.java, with no uplift
        // target, is not a target.
        is("{:files [{:path \"app/Big.java\" :status \"generated\"} {:path \"app/Plain.java\" :status \"feature_unavailable\"}"
                + " {:path \"app/Small.java\" :status \"healthy\"} {:path \"app/Other.java\" :status \"not_uplift_target\"}]}",
                Clojure.var(NS, "availability").invoke(context));
        // Results come back in request order, so the first entry is Big.java and the rest carry
        // the three statuses.
        Object all = Clojure.var(NS, "recommendations-for-files").invoke(context, Clojure.read("[\"app/Big.java\" \"app/Plain.java\" \"app/Small.java\" \"app/Other.java\"]"));
        is("{:revisions 3 :since \"2024-01-01\"}", RT.get(RT.first(all), k("history")));
        assertEquals("run", RT.get(RT.first(RT.get(RT.first(all), k("recommendations"))), k("function")));
        is("[\"feature_unavailable\" \"healthy\" \"not_uplift_target\"]", Clojure.var("clojure.core", "mapv").invoke(k("status"), RT.next(all)));
        assertTrue(((String) RT.get(RT.nth(all, 2), k("message"))).startsWith("app/Small.java is healthy"));
        // Asking for one file is expected to return the same map as the batch call.
        assertEquals(RT.first(all), Clojure.var(NS, "recommendations-for-file").invoke(context, "app/Big.java"));
        assertTrue(Files.isRegularFile(results.resolve("public-results/recommendations/app/Big.java.json")));
        assertTrue(Files.isRegularFile(results.resolve("x-ray/app/Big.java/Hotspots.csv")));
    }

    @Test
    void anAnalysisWithPublicResultsServesTheRecommendationsToTheMcpTools() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("standins.analytics"));
        int port, analyticsPort;
        // Both sockets bind free ports and are closed at once, leaving those ports for the web
        // server and the analytics server to bind.
        try (ServerSocket a = new ServerSocket(0); ServerSocket b = new ServerSocket(0)) {
            port = a.getLocalPort();
            analyticsPort = b.getLocalPort();
        }
        Object analytics = Clojure.var("standins.analytics", "start").invoke(analyticsPort);
        // Sets the web server port and a database under the temporary directory on top of
        // ixravan/config.edn.
        Object system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(k("config-files"), PersistentVector.create("ixravan/config.edn"),
                k("configs"), Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                        + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}}}]")));
        try {
            Object db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
            // Links user 7 to project 1, so project 1 belongs to the user the token is later
            // issued for.
            for (String sql : new String[]{"INSERT INTO users (id, name, password_hash) VALUES (7, 'ann', 'x')",
                    "INSERT INTO projects (id, name) VALUES (1, 'alpha')", "INSERT INTO user_projects (user_id, project_id) VALUES (7, 1)"}) {
                Clojure.var("clojure.java.jdbc", "execute!").invoke(db, PersistentVector.create(sql));
            }
            Path repo = repo();
            // The settings point at the analytics server, put analyses under the temporary
            // directory and turn on public results; the binding is popped right after the run.
            Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(k("settings"), RT.map(
                    k("analytics-url"), "http://127.0.0.1:" + analyticsPort, k("analytics-secret-base"), "s",
                    k("analyses-dir"), dir.resolve("analyses").toString(), k("feature-flags"), RT.map(k("generate-public-results"), true)))));
            try {
                assertEquals(k("ok"), Clojure.var("lorvanor.features.analysis-runner.runner", "run-analysis").invoke(db,
                        RT.map(k("id"), 1, k("repo-paths"), PersistentVector.create(repo.toString())), null));
            } finally {
                Var.popThreadBindings();
            }
            String token = (String) Clojure.var("ixravan.features.security.oauth2.authorization", "issue-access-token!").invoke(db, 7);
            // A JSON-RPC tools/call request for list_prioritized_refactorings on project 1,
            // authorised with the bearer token.
            HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/mcp"))
                    .header("Content-Type", "application/json").header("Authorization", "Bearer " + token)
                    .POST(HttpRequest.BodyPublishers.ofString("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/call\",\"params\":"
                            + "{\"name\":\"list_prioritized_refactorings\",\"arguments\":{\"project_id\":1}}}")).build(), HttpResponse.BodyHandlers.ofString());
            // parse-string with true turns keys into keywords, so result and structuredContent are
            // read with k.
            Object listing = RT.get(RT.get(Clojure.var("cheshire.core", "parse-string").invoke(response.body(), true), k("result")), k("structuredContent"));
            assertEquals("app/Big.java", RT.get(RT.first(RT.get(listing, k("files"))), k("path")), response.body());
            assertEquals("run", RT.get(RT.first(RT.get(RT.first(RT.get(listing, k("files"))), k("recommendations"))), k("function")));
            is("{:revisions 3 :since \"2024-01-01\"}", RT.get(RT.first(RT.get(listing, k("files"))), k("history")));
        } finally {
            // halt stops the system's components; the analytics Jetty server was started outside
            // the system, so it is stopped separately.
            Clojure.var("ixravan.features.core", "halt").invoke(system);
            ((org.eclipse.jetty.server.Server) analytics).stop();
        }
    }
}

/*
 * Runs the remote MCP tools end to end over HTTP against a fully started system. Setup runs once:
 * it takes a free port and a temporary database, writes a hand-built public-results tree for
 * project 1 and an outdated one for project 2, seeds users, projects, memberships and analyses
 * through JDBC, issues a bearer token, then builds a small git repository and runs real analyses
 * on it for projects 5 and 6. Each test sends JSON-RPC tools/call requests through call; ok and
 * refused split the results by their isError flag. The static fields are shared by every test, and
 * the two tests that change shared state (a moved file, a rebound var root) put it back in
 * finally.
 */
package ixravan.features.remote_mcp.tools;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import dranovel.MinerTest;
import ixravan.analysis.analyses.PublicHotspotRecommendationsTest;
import org.junit.jupiter.api.AfterAll;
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

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ToolsTest {
    /**
     * Resolved once and reused; eval below reads a form string and then evaluates it, so forms may
     * use #' and anonymous fns.
     */
    static final IFn EVAL = Clojure.var("clojure.core", "eval");
    static final IFn READ = Clojure.var("clojure.core", "read-string");
    /**
     * Three files: a and b are hotspots with uplift targets; c is neither, has an offboarding risk
     * and a null component, which is why one file later shows up as unmatched.
     */
    static final String INVENTORY = "[{\"path\":\"repo/src/a.clj\",\"changeFrequency\":40,\"linesOfCode\":300,\"codeHealth\":4.5,\"upliftTarget\":\"global\","
            + "\"hotspot\":true,\"language\":\"Clojure\",\"lastModified\":\"2026-11-01\",\"team\":\"core\",\"component\":\"api\"},"
            + "{\"path\":\"repo/src/b.clj\",\"changeFrequency\":25,\"linesOfCode\":120,\"codeHealth\":6.0,\"upliftTarget\":\"local\",\"hotspot\":true,"
            + "\"language\":\"Clojure\",\"lastModified\":\"2026-10-01\",\"team\":\"web\",\"component\":\"ui\"},"
            + "{\"path\":\"repo/src/c.js\",\"changeFrequency\":3,\"linesOfCode\":50,\"codeHealth\":9.8,\"upliftTarget\":null,\"hotspot\":false,"
            + "\"offboardingRisk\":true,\"language\":\"JavaScript\",\"lastModified\":\"2026-12-01\",\"team\":\"web\",\"component\":null}]";
    /**
     * One recommendation for function parse, plus history with 200 revisions;
     * listPrioritizedRefactorings asserts both values.
     */
    static final String RECS = "{\"recommendations\":[{\"function\":\"parse\",\"issues\":[\"Complex Method\"],"
            + "\"evidence\":{\"changes\":12,\"defects\":3,\"linesOfCode\":80,\"complexity\":14}}],\"history\":{\"revisions\":200,\"since\":\"2025-01-01\"}}";
    /**
     * Filled by String.format with name, change frequency and hotspot count; the two %d slots need
     * integer arguments.
     */
    static final String COMPONENT = "{\"name\":\"%s\",\"changeFrequency\":%d,\"linesOfCode\":100,\"codeHealth\":7.0,"
            + "\"knowledge\":[{\"author\":\"ann\",\"sharePct\":80.0,\"active\":true}],\"hotspots\":%d,\"upliftTargets\":1,\"offboardingRisks\":0}";
    @TempDir
    static Path dir;
    static Object system;
    static String url, token;
    static Path results;

    static Object eval(String form) {
        return EVAL.invoke(READ.invoke(form));
    }

    /**
     * Resolves against results and creates parent directories, so nested paths such as
     * recommendations/repo/src/a.clj.json work; existing files are overwritten.
     */
    static void write(String rel, String text) throws Exception {
        Path p = results.resolve(rel);
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    @BeforeAll
    static void start() throws Exception {
        // Both namespaces are loaded before the tool registry is altered, so the var exists and
        // any later reload cannot undo the change.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.core"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.remote-mcp.server"));
        // Appends the list-accounts and switch-account tools to the registered tool vector before
        // any request is sent; distinct keeps each tool once if it is already registered.
        eval("(alter-var-root #'ixravan.features.remote-mcp.tools/all #(vec (distinct (into % [@(requiring-resolve"
                + " 'ixravan.features.remote-mcp.tools.list-accounts/list-accounts) @(requiring-resolve"
                + " 'ixravan.features.remote-mcp.tools.switch-account/switch-account)]))))");
        int port;
        // Binding port 0 and closing at once yields a port that is free at this moment; the server
        // binds it shortly after.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port + "/mcp";
        // Base-profile overrides: the web port and a database under the temp directory, merged
        // over ixravan/config.edn.
        Object configs = Clojure.read("[{:duct.profile/base {:ixravan.features.components.web/server {:port " + port + "}"
                + " :ixravan.features.components.database/db {:path \"" + dir.resolve("db") + "\"}}}]");
        // The returned system map is kept for the database lookup below and for halt in stop.
        system = Clojure.var("ixravan.features.core", "init").invoke(RT.map(
                Keyword.intern("config-files"), PersistentVector.create("ixravan/config.edn"), Keyword.intern("configs"), configs));
        // Project 1's analysis row stores the parent ("one"), so tools look for public-results
        // under it; project 2 uses "two".
        results = Files.createDirectories(dir.resolve("one/public-results"));
        // list_projects reports no problem for project 1, so this version matches what the check
        // expects; project 2's "0" does not.
        write("version", "1");
        write("file-inventory.json", INVENTORY);
        // a and b have generated recommendations and c is healthy; list_prioritized_refactorings
        // counts only the generated ones, hence totalCount 2.
        write("hotspot-recommendations.json", "{\"files\":[{\"path\":\"repo/src/a.clj\",\"status\":\"generated\"},"
                + "{\"path\":\"repo/src/b.clj\",\"status\":\"generated\"},{\"path\":\"repo/src/c.js\",\"status\":\"healthy\"}]}");
        write("recommendations/repo/src/a.clj.json", RECS);
        write("recommendations/repo/src/b.clj.json", RECS);
        write("recommendations/repo/src/c.js.json", "{\"status\":\"healthy\",\"message\":\"The file is healthy.\"}");
        write("reviews/repo/src/a.clj.json", "{\"path\":\"repo/src/a.clj\",\"codeHealth\":4.5,\"trend\":[{\"date\":\"2026-10-01\",\"codeHealth\":5.0}],"
                + "\"findings\":[{\"category\":\"Complex Method\",\"description\":\"parse has a cyclomatic complexity of 14.\",\"function\":\"parse\",\"line\":3}]}");
        write("component-inventory.json", "{\"components\":[" + String.format(COMPONENT, "api", 40, 1) + "," + String.format(COMPONENT, "ui", 25, 2)
                + "],\"unmatchedFiles\":{\"fileCount\":1,\"linesOfCode\":50,\"hotspots\":0}}");
        // The file is built by the production build function and serialised with cheshire, so it
        // has the same shape a real analysis writes.
        write("unit-quality.json", (String) Clojure.var("cheshire.core", "generate-string").invoke(unitQuality()));
        Path outdated = Files.createDirectories(dir.resolve("two/public-results"));
        Files.writeString(outdated.resolve("version"), "0");
        // The database component sits under its namespaced Integrant key in the system map.
        Object db = RT.get(system, Keyword.intern("ixravan.features.components.database", "db"));
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        // User 7 belongs to projects 1, 2, 4, 5 and 6, not 3, so project 3 is refused as
        // unreadable; only projects 1 and 2 get analysis rows here, which leaves 4 unanalysed
        // until runs add 5 and 6.
        for (String sql : new String[]{"INSERT INTO users (id, name, password_hash) VALUES (7, 'ann', 'x')",
                "INSERT INTO projects (id, name) VALUES (1, 'alpha'), (2, 'beta'), (3, 'gamma'), (4, 'delta'), (5, 'shop'), (6, 'shop-off')",
                "INSERT INTO user_projects (user_id, project_id) VALUES (7, 1), (7, 2), (7, 4), (7, 5), (7, 6)",
                "INSERT INTO analyses (project_id, path, status, started_at) VALUES (1, '" + results.getParent() + "', 'success', CURRENT_TIMESTAMP), (2, '" + outdated.getParent() + "', 'success', CURRENT_TIMESTAMP)"}) {
            execute.invoke(db, PersistentVector.create(sql));
        }
        // Every request in call sends this token, so every tool runs as user 7.
        token = (String) Clojure.var("ixravan.features.security.oauth2.authorization", "issue-access-token!").invoke(db, 7);
        // The repository root is dir/shop; api and web become its components, and Main.java at the
        // root belongs to neither.
        Path shop = Files.createDirectories(dir.resolve("shop/api"));
        MinerTest.git(shop.getParent(), "init", "-q");
        // Three rounds of commits give the analysis a change history; each round rewrites the web
        // and api files, and Orders.java gets a different nested body each time from the shared
        // NESTED template.
        for (int i = 1; i <= 3; i++) {
            Files.createDirectories(shop.resolveSibling("web"));
            Files.writeString(shop.resolveSibling("web/view.js"), "function show() {\n  return " + i + ";\n}\n");
            Files.writeString(shop.resolve("Small.java"), "class Small {\n    int one() {\n        return 1;\n    }\n}\n");
            MinerTest.commit(shop.getParent(), "Main.java", "class Main {}\n", "2024-0" + i + "-01");
            MinerTest.commit(shop.getParent(), "api/Orders.java", PublicHotspotRecommendationsTest.NESTED.replace("N", "" + i), "2024-0" + i + "-02");
        }
        // The same repository is analysed as project 5 with public results enabled and as project
        // 6 with them disabled, so project 6 has an analysis but no public results.
        for (long project = 5; project <= 6; project++) {
            // The thread binding of *env* supplies the analyses directory and the feature flag
            // that run-analysis reads for this one call.
            Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(Keyword.intern("settings"), RT.map(Keyword.intern("analyses-dir"),
                    dir.resolve("analyses").toString(), Keyword.intern("feature-flags"), RT.map(Keyword.intern("generate-public-results"), project == 5)))));
            try {
                Clojure.var("lorvanor.features.analysis-runner.runner", "run-analysis").invoke(db, RT.map(Keyword.intern("id"), project,
                        Keyword.intern("repo-paths"), PersistentVector.create(shop.getParent().toString())), null);
            } finally {
                // Popped in finally so a failed run cannot leave the binding in place for the next
                // project or for later code on this thread.
                Var.popThreadBindings();
            }
        }
    }

    /**
     * The inventory is parsed with keyword keys (parse-string with true) so that build receives
     * the same shape as the summary.
     */
    static Object unitQuality() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.public-results.unit-quality"));
        Object summary = Clojure.read("{:teams [{:team \"core\" :averageCodeHealth 4.5 :hotspotCodeHealth 4.5}"
                + " {:team \"web\" :averageCodeHealth 7.9 :hotspotCodeHealth 6.0}]"
                + " :components [{:component \"api\" :averageCodeHealth 4.5} {:component \"ui\" :averageCodeHealth 6.0} {:component nil :averageCodeHealth 9.8}]}");
        // Used both to write unit-quality.json during setup and directly by
        // unitQualityRanksUnitsAmongTheirPeersAndReadsBack.
        return Clojure.var("ixravan.public-results.unit-quality", "build").invoke(summary,
                Clojure.var("cheshire.core", "parse-string").invoke(INVENTORY, true));
    }

    @AfterAll
    static void stop() {
        Clojure.var("ixravan.features.core", "halt").invoke(system);
    }

    /**
     * The arguments text is spliced into the body as is, so it must already be valid JSON; tool
     * errors still come back as HTTP 200 with the error inside result.
     */
    static Object call(String tool, String arguments) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json").header("Authorization", "Bearer " + token)
                .POST(HttpRequest.BodyPublishers.ofString("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"tools/call\",\"params\":{\"name\":\""
                        + tool + "\",\"arguments\":" + arguments + "}}")).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        is(200, response.statusCode(), response.body());
        // Returns only the :result member, with keyword keys, so the at paths below use keywords.
        return RT.get(Clojure.var("cheshire.core", "parse-string").invoke(response.body(), true), Keyword.intern("result"));
    }

    static Object ok(String tool, String arguments) throws Exception {
        Object result = call(tool, arguments);
        // Needs an explicit false: a missing isError is nil, which is not equiv to false, so the
        // check fails.
        is(false, RT.get(result, Keyword.intern("isError")), String.valueOf(result));
        return RT.get(result, Keyword.intern("structuredContent"));
    }

    static void refused(String tool, String arguments, String start) throws Exception {
        Object result = call(tool, arguments);
        is(true, RT.get(result, Keyword.intern("isError")), String.valueOf(result));
        // Only the first content entry's text is checked, and only by prefix, so messages may
        // carry more detail after it.
        String text = (String) at(result, "[:content 0 :text]");
        assertTrue(text.startsWith(start), text);
    }

    static void is(Object expected, Object actual, Object... about) {
        // Util.equiv compares numbers across boxed types and Clojure collections by value, so 2L
        // matches a parsed JSON integer.
        assertTrue(clojure.lang.Util.equiv(expected, actual), expected + " != " + actual + " " + java.util.Arrays.toString(about));
    }

    static Object at(Object data, String path) {
        // The path is EDN text such as [:files 0 :path], read and handed to get-in; a missing step
        // gives nil instead of throwing.
        return Clojure.var("clojure.core", "get-in").invoke(data, READ.invoke(path));
    }

    @Test
    void estimateEngineeringOutcomesGivesIntervalsFromTheTwoScores() throws Exception {
        // Baseline 5.0 to target 8.0 gives 30% unplanned work and a defect change from -69.9% to
        // -52.8%; the summary states the same range as a fall of 52.8% to 69.9%.
        Object out = ok("estimate_engineering_outcomes", "{\"baseline\":5.0,\"target\":8.0}");
        is(30.0, at(out, "[:unplannedWorkPct]"));
        is(-69.9, at(out, "[:defects :lowPct]"));
        is(-52.8, at(out, "[:defects :highPct]"));
        assertTrue((Double) at(out, "[:productivity :lowPct]") > 0);
        assertTrue(((String) at(out, "[:summary]")).startsWith("Moving Code Health from 5.0 to 8.0 with 30.0% unplanned work: Defects fall by 52.8% to 69.9%. Development time falls by"));
        // Equal scores make every outcome "stays unchanged"; lowering the score (7.0 to 6.0)
        // instead gives 10% unplanned work and rising defects.
        assertTrue(((String) at(ok("estimate_engineering_outcomes", "{\"baseline\":5.0,\"target\":5.0}"), "[:summary]"))
                .contains("Defects stay unchanged. Development time stays unchanged. Productivity stays unchanged."));
        is(10.0, at(ok("estimate_engineering_outcomes", "{\"baseline\":7.0,\"target\":6.0}"), "[:unplannedWorkPct]"));
        assertTrue(((String) at(ok("estimate_engineering_outcomes", "{\"baseline\":7.0,\"target\":6.0}"), "[:defects :interpretation]")).startsWith("Defects rise"));
        // A target of 11 fails input schema validation before the tool body runs.
        refused("estimate_engineering_outcomes", "{\"baseline\":5.0,\"target\":11.0}", "Tool (estimate_engineering_outcomes) input validation failed");
    }

    @Test
    void exploreProjectComponentsSortsPagesAndRefuses() throws Exception {
        // The default order puts ui before api; with page_size 1 the first page holds ui and a
        // token to the second.
        Object first = ok("explore_project_components", "{\"project_id\":1,\"page_size\":1}");
        is("ui", at(first, "[:components 0 :name]"));
        is(2L, at(first, "[:totalCount]"));
        // The unmatched file (c.js with a null component) is reported apart from totalCount, which
        // counts the two named components.
        is(1L, at(first, "[:unmatchedFiles :fileCount]"));
        Object next = ok("explore_project_components", "{\"project_id\":1,\"page_size\":1,\"page_token\":\"" + at(first, "[:nextPageToken]") + "\"}");
        is("api", at(next, "[:components 0 :name]"));
        // The last page carries no nextPageToken.
        assertNull(at(next, "[:nextPageToken]"));
        is("api", at(ok("explore_project_components", "{\"project_id\":1,\"sort\":\"name:asc\"}"), "[:components 0 :name]"));
        refused("explore_project_components", "{\"project_id\":1,\"sort\":\"size:up\"}", "Invalid sort size:up");
        refused("explore_project_components", "{\"project_id\":1,\"page_token\":\"bogus\"}", "Invalid page_token");
        // Project 2 has a results tree with version 0, so it is outdated; project 3 is not linked
        // to the user; project 4 has no analysis row.
        refused("explore_project_components", "{\"project_id\":2}", "The latest analysis of project 2 needs to be run again");
        refused("explore_project_components", "{\"project_id\":3}", "Project 3 does not exist or you cannot read it.");
        refused("explore_project_components", "{\"project_id\":4}", "Project 4 has not been analysed yet.");
    }

    @Test
    void getReportSkillFileGivesTheLibraryFileByPathOrUri() throws Exception {
        // The expected text is read from the classpath resource, so the tool must return the
        // library file byte for byte.
        String renderer = new String(getClass().getResourceAsStream("/ixravan/library/skills/refactoring-targets/renderers/report.html").readAllBytes(), "UTF-8");
        Object result = call("get_report_skill_file", "{\"uri\":\"ixravan-library://skills/refactoring-targets/renderers/report.html\"}");
        is(renderer, at(result, "[:content 0 :text]"));
        assertTrue(((String) at(call("get_report_skill_file", "{\"path\":\"skills/refactoring-targets/SKILL.md\"}"), "[:content 0 :text]")).startsWith("# Refactoring targets"));
        // Exactly one of path or uri is required; giving neither or both is refused with the same
        // message.
        refused("get_report_skill_file", "{}", "Give either path or uri");
        refused("get_report_skill_file", "{\"path\":\"a\",\"uri\":\"b\"}", "Give either path or uri");
        refused("get_report_skill_file", "{\"path\":\"skills/../index.edn\"}", "Invalid library path");
        refused("get_report_skill_file", "{\"path\":\"skills/none/SKILL.md\"}", "The library has no file skills/none/SKILL.md.");
    }

    @Test
    void listAccountsGivesTheUsersOwnAccountOnPrem() throws Exception {
        // On-prem the only account is the user's own individual account, owned by that user and
        // marked current.
        is(Clojure.read("{:accounts [{:id 7 :name \"ann\" :type \"individual\" :role \"owner\" :current true}]}"), ok("list_accounts", "{}"));
    }

    @Test
    void switchAccountSwitchesThroughTheSessionOrTellsWhyNot() throws Exception {
        // The name matches without regard to case.
        Object switched = ok("switch_account", "{\"name\":\"ANN\"}");
        is(true, at(switched, "[:switched]"));
        is(7L, at(switched, "[:account :id]"));
        // An unknown id is not a tool error: the result says switched false, gives the reason and
        // lists the accounts that can be chosen.
        Object unknown = ok("switch_account", "{\"account_id\":9}");
        is(Clojure.read("{:switched false :reason \"not-found\" :accounts [{:id 7 :name \"ann\" :type \"individual\" :role \"owner\" :current true}]}"), unknown);
        refused("switch_account", "{}", "Give the account's name or its account_id");
        Object retarget = eval("#'ixravan.features.components.oauth-account-session/retarget-account!");
        // The raw root is saved so the real function can be put back even if the refusal check
        // fails.
        Object original = ((clojure.lang.Var) retarget).getRawRoot();
        // constantly is needed because alter-var-root passes the old value and keeps whatever the
        // function returns, here a three-argument fn that always answers :not-a-member.
        eval("(alter-var-root #'ixravan.features.components.oauth-account-session/retarget-account! (constantly (fn [_ _ _] :not-a-member)))");
        try {
            refused("switch_account", "{\"account_id\":7}", "You are not a member of account ann.");
        } finally {
            ((clojure.lang.Var) retarget).bindRoot(original);
        }
    }

    @Test
    void listPrioritizedRefactoringsListsPagesScopesAndNamesFiles() throws Exception {
        // Only a and b have generated recommendations, so c.js is left out and totalCount is 2.
        Object all = ok("list_prioritized_refactorings", "{\"project_id\":1}");
        is(2L, at(all, "[:totalCount]"));
        is("repo/src/a.clj", at(all, "[:files 0 :path]"));
        is("parse", at(all, "[:files 0 :recommendations 0 :function]"));
        is(200L, at(all, "[:files 0 :history :revisions]"));
        Object page = ok("list_prioritized_refactorings", "{\"project_id\":1,\"page_size\":1}");
        Object second = ok("list_prioritized_refactorings", "{\"project_id\":1,\"page_size\":1,\"page_token\":\"" + at(page, "[:nextPageToken]") + "\"}");
        is("repo/src/b.clj", at(second, "[:files 0 :path]"));
        // Team web with component api returns a.clj, the api file, so the component decides the
        // scope.
        Object web = ok("list_prioritized_refactorings", "{\"project_id\":1,\"team\":\"web\",\"component\":\"api\"}");
        is("repo/src/a.clj", at(web, "[:files 0 :path]"));
        is(1L, at(web, "[:totalCount]"));
        // A token from the unscoped first page reused with team core, which has only a.clj, lands
        // past the end and yields the nothing-to-refactor message instead of an error.
        Object none = ok("list_prioritized_refactorings", "{\"project_id\":1,\"team\":\"core\",\"page_token\":\"" + at(page, "[:nextPageToken]") + "\"}");
        assertTrue(((String) at(none, "[:message]")).startsWith("Nothing needs refactoring first in the team core of project 1"));
        // An unknown team is refused and the message lists the team names from unit-quality.json.
        refused("list_prioritized_refactorings", "{\"project_id\":1,\"team\":\"ops\"}", "Project 1 has no team named ops. Available teams: core, web.");
        // Named files come back in the order given, with the leading slash removed; c.js is
        // reported healthy from its recommendation file, and repo/x.c, absent from the inventory,
        // as not_analysed.
        Object named = ok("list_prioritized_refactorings", "{\"project_id\":1,\"file_paths\":[\"repo/src/b.clj\",\"/repo/src/c.js\",\"repo/x.c\"]}");
        is(Clojure.read("[\"repo/src/b.clj\" \"repo/src/c.js\" \"repo/x.c\"]"), Clojure.var("clojure.core", "mapv").invoke(Keyword.intern("path"), at(named, "[:files]")));
        is(6.0, at(named, "[:files 0 :codeHealth]"));
        is("healthy", at(named, "[:files 1 :status]"));
        is("not_analysed", at(named, "[:files 2 :status]"));
        refused("list_prioritized_refactorings", "{\"project_id\":1,\"file_paths\":[\"repo/../etc/passwd\"]}", "Invalid file path");
        // Without unit-quality.json the team name cannot be checked, so the same unknown team
        // gives pending_reanalysis; the file is moved back in finally for the other tests.
        Path quality = results.resolve("unit-quality.json"), aside = results.resolve("unit-quality.aside");
        Files.move(quality, aside);
        try {
            is("pending_reanalysis", at(ok("list_prioritized_refactorings", "{\"project_id\":1,\"team\":\"ops\"}"), "[:status]"));
        } finally {
            Files.move(aside, quality);
        }
    }

    @Test
    void reviewAnalyzedFileGivesTheReviewAndRecommendations() throws Exception {
        Object out = ok("review_analyzed_file", "{\"project_id\":1,\"file_path\":\"repo/src/a.clj\"}");
        is("Complex Method", at(out, "[:review :findings 0 :category]"));
        is("parse", at(out, "[:recommendations :recommendations 0 :function]"));
        // c.js has a recommendation file but no review file, and that is enough to refuse it.
        refused("review_analyzed_file", "{\"project_id\":1,\"file_path\":\"repo/src/c.js\"}", "The latest analysis of project 1 has no Code Health review of repo/src/c.js.");
        refused("review_analyzed_file", "{\"project_id\":1,\"file_path\":\"repo/../a.clj\"}", "Invalid file path");
    }

    @Test
    void unitQualityRanksUnitsAmongTheirPeersAndReadsBack() {
        Object built = unitQuality();
        Object web = at(built, "[:teams 1]");
        // Higher averages rank first: web's 7.9 beats core's 4.5, so rank 1 of 2, and the median
        // is (4.5 + 7.9) / 2 = 6.2.
        is(Clojure.read("{:rank 1 :of 2 :median 6.2}"), at(web, "[:peers :averageCodeHealth]"));
        // Web owns b.clj (120 Clojure lines) and c.js (50 JavaScript lines), so both languages are
        // listed.
        is(Clojure.read("[{:language \"Clojure\" :linesOfCode 120} {:language \"JavaScript\" :linesOfCode 50}]"), at(web, "[:languages]"));
        // The latest lastModified among web's two files.
        is("2026-12-01", at(web, "[:codeAsOf]"));
        // Web's counts: 2 files, 1 hotspot (b), 1 uplift target (b; c's is null) and 1 offboarding
        // risk (c).
        is(Clojure.read("{:fileCount 2 :hotspotCount 1 :upliftTargetCount 1 :offboardingRiskCount 1}"),
                Clojure.var("clojure.core", "select-keys").invoke(web, Clojure.read("[:fileCount :hotspotCount :upliftTargetCount :offboardingRiskCount]")));
        // The component averages are 9.8 (nil), 6.0 (ui) and 4.5 (api); api has the lowest, so it
        // ranks 3rd, which also shows the nil component counted as a peer.
        is(3L, at(built, "[:components 0 :peers :averageCodeHealth :rank]"));
        assertNull(Clojure.var("ixravan.public-results.unit-quality", "build").invoke(null, null));
        // analysis-path-from turns the analysis directory into a function that resolves files
        // under it, the form read-unit-quality expects as :analysis-path-fn.
        Object context = RT.map(Keyword.intern("analysis-path-fn"), Clojure.var("ixravan.public-results.shared", "analysis-path-from")
                .invoke(RT.map(Keyword.intern("analysis-path"), results.getParent().toString())));
        is(2L, at(Clojure.var("ixravan.public-results.unit-quality", "read-unit-quality").invoke(context), "[:teams 1 :fileCount]"));
        is(Clojure.read("[\"api\" \"ui\"]"), Clojure.var("ixravan.public-results.unit-quality", "unit-names").invoke(context, Keyword.intern("component")));
        // A path with no file behind it gives nil rather than an exception.
        assertNull(Clojure.var("ixravan.public-results.unit-quality", "read-unit-quality").invoke(RT.map(Keyword.intern("analysis-path-fn"), eval("(fn [p] (str \"/nonexistent/\" p))"))));
    }

    @Test
    void accountsResolveByIdOrByNameOrSlugIgnoringCase() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.remote-mcp.accounts"));
        IFn resolve = Clojure.var("ixravan.features.remote-mcp.accounts", "resolve-account");
        Object accounts = Clojure.read("[{:id 1 :name \"Acme\" :slug \"acme\"} {:id 2 :name \"acme\"} {:id 3 :name \"Zed\" :slug \"zed-org\"}]");
        // The slug matches without regard to case.
        is(Clojure.read("{:status :found :account {:id 3 :name \"Zed\" :slug \"zed-org\"}}"), resolve.invoke(accounts, "ZED-ORG", null));
        // Given id 2, the account is found by id even though the name x matches nothing.
        is(2L, at(resolve.invoke(accounts, "x", 2), "[:account :id]"));
        // ACME matches account 1 by name or slug and account 2 by name, so the result lists both
        // as :matches instead of picking one.
        is(Clojure.read("[1 2]"), Clojure.var("clojure.core", "mapv").invoke(Keyword.intern("id"), at(resolve.invoke(accounts, "ACME", null), "[:matches]")));
        is(Keyword.intern("not-found"), at(resolve.invoke(accounts, "none", null), "[:status]"));
    }

    @Test
    void listProjectsGivesTheReadableProjectsWithTheirResultsProblem() throws Exception {
        Object projects = at(ok("list_projects", "{}"), "[:projects]");
        // Projects come sorted by name; project 3 is absent because the user cannot read it; the
        // statuses are snake_case forms of the results-problem keywords; project 6 is outdated
        // because its analysis wrote no public results.
        is(Clojure.read("[[\"alpha\" 1 nil] [\"beta\" 2 \"results_outdated\"] [\"delta\" 4 \"not_analysed\"] [\"shop\" 5 nil] [\"shop-off\" 6 \"results_outdated\"]]"),
                Clojure.var("clojure.core", "mapv").invoke(Clojure.var("clojure.core", "juxt").invoke(Keyword.intern("name"), Keyword.intern("id"), Keyword.intern("status")), projects));
        is("Project 4 has not been analysed yet.", at(projects, "[2 :message]"));
    }

    @Test
    void anAnalysisPackagesItsComponents() throws Exception {
        Object out = ok("explore_project_components", "{\"project_id\":5,\"sort\":\"name:asc\"}");
        // Built from the real repository: api holds Orders.java and Small.java, and every count
        // comes from the three rounds of commits in setup.
        is(Clojure.read("{:name \"api\" :changeFrequency 4 :linesOfCode 19 :codeHealth 9.21 :hotspots 1 :upliftTargets 1 :offboardingRisks 0"
                + " :knowledge [{:author \"Ann\" :sharePct 100.0 :active false}]}"), at(out, "[:components 0]"));
        is("web", at(out, "[:components 1 :name]"));
        // Main.java at the repository root falls outside both components and is counted as
        // unmatched.
        is(Clojure.read("{:fileCount 1 :linesOfCode 1 :hotspots 0}"), at(out, "[:unmatchedFiles]"));
    }

    @Test
    void anAnalysisPackagesAReviewOfEachFile() throws Exception {
        Object review = at(ok("review_analyzed_file", "{\"project_id\":5,\"file_path\":\"shop/api/Orders.java\"}"), "[:review]");
        // Orders.java built from NESTED nests deeper than the allowed three levels, which gives
        // one finding on function run.
        is(Clojure.read("[{:category \"Deep, Nested Complexity\" :function \"run\" :line 2 :description \"run nests 5 levels deep, more than 3.\"}]"), at(review, "[:findings]"));
        is("2024-03-02", at(review, "[:trend 0 :date]"));
        // Small.java has a single short method, so its review has no findings and a near-maximum
        // score.
        Object healthy = at(ok("review_analyzed_file", "{\"project_id\":5,\"file_path\":\"shop/api/Small.java\"}"), "[:review]");
        is(Clojure.read("[]"), at(healthy, "[:findings]"));
        is(9.98, at(healthy, "[:codeHealth]"));
    }

    @Test
    void anAnalysisPackagesTheUnitQualityThatScopesRefactorings() throws Exception {
        Object api = ok("list_prioritized_refactorings", "{\"project_id\":5,\"component\":\"api\"}");
        is("shop/api/Orders.java", at(api, "[:files 0 :path]"));
        is("run", at(api, "[:files 0 :recommendations 0 :function]"));
        // Web's only file has nothing to refactor, so an empty page comes back, not a refusal.
        is(0L, at(ok("list_prioritized_refactorings", "{\"project_id\":5,\"component\":\"web\"}"), "[:totalCount]"));
        // Unknown component names are refused with the names from the packaged unit quality: api
        // and web.
        refused("list_prioritized_refactorings", "{\"project_id\":5,\"component\":\"db\"}", "Project 5 has no component named db. Available components: api, web.");
    }

    @Test
    void anAnalysisWithoutPublicResultsAsksForANewAnalysis() throws Exception {
        for (String tool : new String[]{"list_prioritized_refactorings", "explore_project_components"}) {
            // Project 6 has an analysis but no public results, so both tools ask for a new run.
            refused(tool, "{\"project_id\":6}", "The latest analysis of project 6 needs to be run again");
        }
    }
}

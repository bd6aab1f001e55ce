/*
 * Tests improvements-for of the on-demand recommendation namespace. A temporary repository holding
 * Big.java is committed three times and an x-ray context for that file is handed over. The test
 * then checks the returned recommendations and history, and the Hotspots.csv and History.json
 * persisted under the analysis path. The second test shows that another call with the same
 * analysis path reuses what was persisted.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import dranovel.MinerTest;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OnDemandTest {
    /**
     * Only run is deeply nested; N is replaced by the commit number, so each commit changes run
     * alone and small stays untouched.
     */
    static final String NESTED = "class Big {\n    int small() {\n        return 0;\n    }\n    int run(int x) {\n        if (x > 0) {\n"
            + "            if (x > 1) {\n                if (x > 2) {\n                    if (x > 3) {\n                        return x + N;\n"
            + "                    }\n                }\n            }\n        }\n        return 0;\n    }\n}\n";
    @TempDir
    Path dir;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.analysis.git-client"));
        RT.classForName("dranovel.recommendations.recommend_code_improvements.on_demand__init");
    }

    static Object k(String name) {
        return Keyword.intern(name);
    }

    static void is(String expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(Clojure.read(expected), actual), RT.printString(actual));
    }

    /**
     * Builds the x-ray context from the repo path, the fixed file name and the :git-cmd of a new
     * git client; results is the analysis path where output is persisted.
     */
    Object improvements(Path repo, Path results, Object options) {
        Object xrayContext = RT.map(k("repo"), repo.toString(), k("file-name"), "Big.java",
                k("git-cmd"), RT.get(Clojure.var("ixravan.analysis.git-client", "make-git-client").invoke(), k("git-cmd")));
        return Clojure.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "improvements-for")
                .invoke(RT.map(k("analysis-path"), results.toString()), xrayContext, options);
    }

    Path repo() throws Exception {
        Path repo = Files.createDirectories(dir.resolve("app"));
        MinerTest.git(repo, "init", "-q");
        for (int i = 1; i <= 3; i++) {
            // Dates are built as "2024-0" + i, which yields valid months only for i up to 9.
            MinerTest.commit(repo, "Big.java", NESTED.replace("N", "" + i), "2024-0" + i + "-01");
        }
        return repo;
    }

    @Test
    void anOnDemandXRayPersistsTheHotspotsAndHistoryOfTheFileAndRecommendsForItsComplexHotspots() throws Exception {
        Path repo = repo(), results = dir.resolve("results");
        Object out = improvements(repo, results, null);
        assertEquals("app/Big.java", RT.get(out, k("hotspot-name")));
        Object recommendation = RT.first(RT.get(out, k("recommendations")));
        assertEquals(1, RT.count(RT.get(out, k("recommendations"))));
        // Only run is recommended; its two changes are commits two and three, matching the
        // change-frequency of 2 in Hotspots.csv.
        is("{:function \"run\" :issues [\"Deep, Nested Complexity\"] :evidence {:changes 2 :defects 0 :linesOfCode 12 :complexity 5}}", recommendation);
        is("{:revisions 3 :since \"2024-01-01\"}", RT.get(out, k("history")));
        // Both the hotspot name and the output folder start with the repository directory name,
        // app.
        assertEquals("function,change-frequency,last-modified\nrun,2,2024-03-01\n", Files.readString(results.resolve("x-ray/app/Big.java/Hotspots.csv")));
        assertTrue(Files.isRegularFile(results.resolve("x-ray/app/Big.java/History.json")));
    }

    @Test
    void persistedHotspotsAreReusedAndAHistoryCutShortAtTheTimeLimitSaysSo() throws Exception {
        Path repo = repo(), results = dir.resolve("results"), cut = dir.resolve("cut");
        improvements(repo, results, null);
        // The second run uses the same results directory and is expected to ignore this April
        // commit, still reporting three revisions.
        MinerTest.commit(repo, "Big.java", NESTED.replace("N", "9"), "2024-04-01");
        is("{:revisions 3 :since \"2024-01-01\"}", RT.get(improvements(repo, results, null), k("history")));
        // A fresh results directory with a zero time budget mines only the newest revision and is
        // expected to yield no recommendations.
        Object out = improvements(repo, cut, RT.map(k("max-mining-time-ms"), 0L));
        is("{:revisions 1 :since \"2024-04-01\" :cut-short true}", RT.get(out, k("history")));
        assertEquals(0, RT.count(RT.get(out, k("recommendations"))));
    }
}

/*
 * Tests the PM task code-health analysis. An end-to-end run through run-analysis on a real git
 * repository and database checks the task-code-health.csv scores and the KPI trend JSON. Direct
 * calls then cover task-code-health-for-project with hand-written CSV inputs and
 * task-analysis-cutoff-date-time. Dates are given as days before NOW, so the tests stay valid as
 * real time passes.
 */
package ixravan.analysis.analyses;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PmTaskCodeHealthTest {
    static final String NS = "ixravan.analysis.analyses.pm-task-code-health";
    /**
     * Nanoseconds are dropped, so every timestamp produced by ago has whole seconds.
     */
    static final OffsetDateTime NOW = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
    @TempDir
    Path dir;

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("lorvanor.features.analysis-runner.runner"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.components.database"));
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static String ago(int days) {
        return NOW.minusDays(days).toString();
    }

    /**
     * Runs git add and then git commit, each with author and committer dates set daysAgo days
     * before NOW; inheritIO sends git output to the test console, and a non-zero exit fails the
     * test.
     */
    static void commit(Path repo, int daysAgo, String message, String file, String text) throws Exception {
        Files.writeString(repo.resolve(file), text);
        for (List<String> args : List.of(List.of("add", file), List.of("-c", "user.name=Ann", "-c", "user.email=ann@x", "commit", "-q", "-m", message))) {
            ProcessBuilder pb = new ProcessBuilder(new ArrayList<>(List.of("git")));
            pb.command().addAll(args);
            pb.environment().put("GIT_AUTHOR_DATE", ago(daysAgo));
            pb.environment().put("GIT_COMMITTER_DATE", ago(daysAgo));
            assertEquals(0, pb.directory(repo.toFile()).inheritIO().start().waitFor());
        }
    }

    /**
     * Produces a class whose body opens depth nested if blocks, each indented one level more, so
     * only the depth varies between versions.
     */
    static String nested(int depth, String name) {
        StringBuilder text = new StringBuilder("class " + name + " {\n");
        for (int i = 1; i <= depth; i++) {
            text.append("    ".repeat(i)).append("if (x) {\n");
        }
        return text.append("}\n").toString();
    }

    static double score(String text) {
        return ((Number) Clojure.var("standins.analysis-engine", "code-health").invoke(text)).doubleValue();
    }

    @Test
    void theAnalysisScoresTheTasksOfItsRepositoryBehindTheDeliveryFlagsAndExplainsTheKpiTrend() throws Exception {
        Path repo = dir.resolve("alpha");
        assertEquals(0, new ProcessBuilder("git", "init", "-q", repo.toString()).start().waitFor());
        // Task ids come from commit messages. ABC-1 writes A at depth 7 and then at depth 1, ABC-2
        // edits B from depth 4 to 5, and ABC-3's commits are 60 and 90 days old.
        commit(repo, 400, "Initial", "B.java", nested(4, "B"));
        commit(repo, 90, "ABC-3 old work", "C.java", nested(2, "C"));
        commit(repo, 60, "ABC-3 more", "C.java", nested(3, "C"));
        commit(repo, 20, "ABC-1 add A", "A.java", nested(7, "A"));
        commit(repo, 10, "ABC-1 tidy A", "A.java", nested(1, "A"));
        commit(repo, 5, "fix ABC-2 in B", "B.java", nested(5, "B"));
        Object db = Clojure.var("integrant.core", "init-key").invoke(Keyword.intern("ixravan.features.components.database", "db"),
                RT.map(k("path"), dir.resolve("db").toString()));
        IFn execute = Clojure.var("clojure.java.jdbc", "execute!");
        execute.invoke(db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha')"));
        // KPI values stored 40 days back give the trend its earlier side: development time 2.0 and
        // unplanned work 80.0.
        execute.invoke(db, PersistentVector.create("INSERT INTO analysis_time_series VALUES (1, 99, ?, 'development-time', 2.0), (1, 99, ?, 'unplanned-work', 80.0)",
                java.sql.Timestamp.from(NOW.minusDays(40).toInstant()), java.sql.Timestamp.from(NOW.minusDays(40).toInstant())));
        // The delivery feature flags are read from the bound *env* settings; the binding is popped
        // in finally so it does not leak into later tests on this thread.
        Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(k("settings"), RT.map(k("analyses-dir"), dir.toString(),
                k("feature-flags"), RT.map(k("delivery-v2-analysis"), true, k("delivery-v2-task-code-health-analysis"), true)))));
        try {
            Path analysis = dir.resolve("analysis");
            assertEquals(k("ok"), Clojure.var("lorvanor.features.analysis-runner.runner", "run-analysis").invoke(db,
                    RT.map(k("id"), 1, k("repo-paths"), PersistentVector.create(repo.toString())), analysis.toString()));
            List<String> scores = Files.readAllLines(analysis.resolve("delivery/task-code-health.csv"));
            // Sorting puts the header last. ABC-1 is expected to score A as first written at depth
            // 7, ABC-2 the mean of B at depths 4 and 5, and ABC-3 is expected to be absent.
            assertEquals(List.of("ABC-1," + score(nested(7, "A")), "ABC-2," + (score(nested(4, "B")) + score(nested(5, "B"))) / 2, "id,code-health"),
                    scores.stream().sorted().toList());
            String trend = Files.readString(analysis.resolve("delivery/team-code-kpi-trend.json"));
            assertTrue(trend.contains("\"Development time went up from 2.0 to 5.0\"") && trend.contains("\"alert-level\":\"alert\""), trend);
            assertTrue(trend.contains("\"Unplanned work went down from 80.0 to 50.0\""), trend);
        } finally {
            Var.popThreadBindings();
        }
    }

    @Test
    void narrowCompleteRangesAreAveragedWhileWideOrIncompleteOnesAreRescoredAndFilesAboveTheUpperBoundSkipped() throws Exception {
        Path fullScan = Files.writeString(dir.resolve("full-scan.csv"), "entity,now,month,year\nr/A.java,9.0,8.5,5.0\nr/B.java,9.5,6.0,6.0\n"
                + "\"r/C.java\",9.5,9.9,9.9\nr/D.java,7.0,,\n");
        Path log = Files.writeString(dir.resolve("resolved-log.csv"), "id,rev,date,entity\n" + String.join("", List.of(
                "T1,r2," + ago(5) + ",r/A.java\n", "T1,r1," + ago(10) + ",r/A.java\n", "T1,r1," + ago(10) + ",r/B.java\n",
                "T1,r1," + ago(10) + ",r/C.java\n", "T1,r1," + ago(10) + ",r/D.java\n", "T2,r3," + ago(200) + ",r/A.java\n",
                "T3,r4," + ago(500) + ",r/A.java\n", "T4,r5," + ago(8) + ",r/C.java\n")));
        Path issues = Files.writeString(dir.resolve("issues.csv"), "id,type\nT1,bug\nT2,feature\nT3,feature\nT4,feature\nT5,feature\n");
        List<Object> calls = new ArrayList<>();
        IFn scoreAtRev = new AFunction() {
            public Object invoke(Object entity, Object rev) {
                calls.add(entity + "@" + rev);
                // Records each call and returns 4.0 for B, 6.0 for D, 7.5 for any file at r3 and
                // null otherwise. The Object casts stop Java from unboxing the nested conditional,
                // which would throw on null.
                return entity.equals("r/B.java") ? (Object) 4.0 : entity.equals("r/D.java") ? (Object) 6.0 : rev.equals("r3") ? (Object) 7.5 : null;
            }
        };
        Object scores = Clojure.var(NS, "task-code-health-for-project").invoke(RT.map(), RT.map(), Clojure.read("[{:id \"T9\" :first-commit \""
                + ago(600) + "\" :done \"" + ago(3) + "\" :development-time 1}]"), RT.map(k("start-date"), NOW.toString(), k("score-at-rev-fn"), scoreAtRev,
                k("pm-resolved-log-path"), log.toString(), k("pm-issues-csv-path"), issues.toString(), k("full-scan-code-health-csv-path"), fullScan.toString()));
        // T4's 9.7 is the mean of C's now and month values, 9.5 and 9.9; T3 and T5 are expected to
        // be dropped.
        assertEquals(Clojure.read("[{:id \"T1\" :code-health 4.0} {:id \"T2\" :code-health 7.5} {:id \"T4\" :code-health 9.7}]"), scores);
        // For T1, only B (with its 9.5 to 6.0 spread) and D (with empty month and year) are
        // rescored; A is rescored at r3 and r4.
        assertEquals(List.of("r/B.java@r1", "r/D.java@r1", "r/A.java@r3", "r/A.java@r4"), calls);
    }

    /**
     * The ten longest tasks done two days ago, by development time, are t3 to t12. The oldest
     * first commit among them is t12's, 20 + 12 = 32 days ago, so that is the cutoff. t1 drops out
     * as one of the two shortest, old finished 40 days ago, and open is not done. An empty list
     * yields null.
     */
    @Test
    void theCutoffIsTheOldestFirstCommitOfLastMonthsTenLongestTasks() {
        StringBuilder metrics = new StringBuilder("[{:id \"old\" :first-commit \"" + ago(300) + "\" :done \"" + ago(40) + "\" :development-time 99}"
                + " {:id \"open\" :first-commit \"" + ago(200) + "\" :development-time 98}");
        for (int i = 1; i <= 12; i++) {
            metrics.append(" {:id \"t").append(i).append("\" :first-commit \"").append(ago(i == 1 ? 100 : 20 + i)).append("\" :done \"").append(ago(2))
                    .append("\" :development-time ").append(i).append("}");
        }
        Object cutoff = RT.var(NS, "task-analysis-cutoff-date-time").invoke(Clojure.read(metrics + "]"), NOW.toString());
        assertEquals(NOW.minusDays(32).toInstant(), cutoff);
        assertEquals(null, RT.var(NS, "task-analysis-cutoff-date-time").invoke(Clojure.read("[]"), NOW.toString()));
    }
}

package lorvanor.features.analysis_runner;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RunnerTest {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    static Object analytics;
    static int analyticsPort;
    @TempDir
    Path dir;
    Object db;

    static void assertEquiv(String expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(Clojure.read(expected), actual), RT.printString(actual));
    }

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static String git(Path repo, String... args) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(new java.util.ArrayList<>(List.of("git", "-c", "user.name=Alice",
                "-c", "user.email=alice@example.com", "-c", "init.defaultBranch=main")));
        pb.command().addAll(List.of(args));
        Process p = pb.directory(repo.toFile()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
        return out.trim();
    }

    static void commit(Path work, String file, String text, String... options) throws Exception {
        Files.writeString(work.resolve(file), text);
        git(work, "add", file);
        List<String> args = new java.util.ArrayList<>(List.of("commit", "-q"));
        args.addAll(options.length == 0 ? List.of("-m", "Add " + file) : List.of(options));
        git(work, args.toArray(new String[0]));
    }

    @BeforeAll
    static void startAnalytics() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("standins.analytics"));
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.features.components.database"));
        try (ServerSocket socket = new ServerSocket(0)) {
            analyticsPort = socket.getLocalPort();
        }
        analytics = Clojure.var("standins.analytics", "start").invoke(analyticsPort);
    }

    @AfterAll
    static void stopAnalytics() throws Exception {
        ((org.eclipse.jetty.server.Server) analytics).stop();
    }

    @BeforeEach
    void setUp() {
        db = Clojure.var("integrant.core", "init-key").invoke(Keyword.intern("ixravan.features.components.database", "db"),
                RT.map(k("path"), dir.resolve("db").toString()));
        Clojure.var("clojure.java.jdbc", "execute!").invoke(db, PersistentVector.create("INSERT INTO projects (id, name) VALUES (1, 'alpha')"));
        ((clojure.lang.Atom) RT.var("standins.analytics", "recorded").deref()).reset(PersistentVector.EMPTY);
    }

    void bindSettings(boolean continueOnFailure) {
        Var.pushThreadBindings(RT.map(RT.var("ixravan.features.components.web", "*env*"), RT.map(k("settings"), RT.map(
                k("analytics-url"), "http://127.0.0.1:" + analyticsPort, k("analytics-secret-base"), "s",
                k("analyses-dir"), dir.resolve("analyses").toString(),
                k("feature-flags"), RT.map(k("continue-analysis-on-partial-repository-update-failure"), continueOnFailure)))));
    }

    @AfterEach
    void unbind() {
        Var.popThreadBindings();
    }

    Path clonedOrigin(String name) throws Exception {
        Path origin = dir.resolve(name + ".git");
        Path work = dir.resolve(name + "-work");
        git(dir, "init", "-q", "--bare", origin.toString());
        git(dir, "clone", "-q", origin.toString(), work.toString());
        commit(work, "Main.java", "class Main {\n    void run() {\n        if (true) {\n        }\n    }\n}\n");
        git(work, "push", "-q", "origin", "HEAD");
        git(dir, "clone", "-q", origin.toString(), dir.resolve(name).toString());
        return work;
    }

    static IFn pathFn(Path analysisPath) {
        return new AFunction() {
            public Object invoke(Object name) {
                return analysisPath.resolve((String) name).toString();
            }
        };
    }

    Object events() {
        return ((clojure.lang.IDeref) RT.var("standins.analytics", "recorded").deref()).deref();
    }

    @Test
    void runAnalysisUpdatesTheClonesStoresTheAnalysisAndRecordsTheSuccessEvent() throws Exception {
        bindSettings(false);
        Path work = clonedOrigin("alpha");
        commit(work, "Main.java", "class Main {}\n", "--author=Bob <bob@example.com>", "-m", "Simplify\n\nCo-authored-by: Carol <carol@example.com>");
        commit(work, "notes.md", "# Notes\n", "--author=Dan <dan@example.com>", "-m", "Notes");
        git(work, "push", "-q", "origin", "HEAD");
        Object project = RT.map(k("id"), 1, k("repo-paths"), PersistentVector.create(dir.resolve("alpha").toString()),
                k("update-repositories"), true, k("calculate-branch-statistics"), true);

        assertEquals(k("ok"), Clojure.var(NS, "run-analysis").invoke(db, project, null));

        assertEquals(git(work, "rev-parse", "HEAD"), git(dir.resolve("alpha"), "rev-parse", "HEAD"));
        Object analysis = RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db, PersistentVector.create("SELECT * FROM analyses")));
        assertEquals("success", RT.get(analysis, k("status")));
        assertEquals(true, RT.get(analysis, k("restricted")));
        assertFalse(new File((String) RT.get(analysis, k("path")), "public-results").exists());
        Object authors = RT.first(Clojure.var("clojure.java.jdbc", "query").invoke(db, PersistentVector.create(
                "SELECT COUNT(*) AS n FROM active_author_projects WHERE project_id = 1"), RT.map(k("row-fn"), k("n"))));
        assertEquals(3L, ((Number) authors).longValue());
        Object success = RT.nth(events(), 1);
        assertEquals("run-analysis", RT.get(RT.nth(events(), 0), k("event_type")));
        assertEquals("run-analysis-success", RT.get(success, k("event_type")));
        Object props = RT.get(success, k("event_properties"));
        assertEquiv("{:license-restricted true :license-baseline-exceeded false :author-limit nil :active-authors 3}", RT.get(props, k("authors")));
        assertEquiv("1", RT.get(RT.get(props, k("file-summary")), k("files-key")));
        assertEquals(Clojure.read("#{:git-log :code-health :authors}"),
                Clojure.var("clojure.core", "set").invoke(RT.keys(RT.get(props, k("steps-duration")))));
        assertEquiv("1", RT.get(RT.get(props, k("branch-summary")), k("branches")));
        assertEquiv("1", RT.get(RT.get(props, k("project-analyses")), k("successful")));
    }

    @Test
    void aRepositoryThatFailsToUpdateIsReportedWithItsRemoteUrlAndStopsTheRunUnlessTheFlagSaysContinue() throws Exception {
        clonedOrigin("good");
        clonedOrigin("bad");
        git(dir.resolve("bad"), "remote", "set-url", "origin", "https://bob:hunter2@127.0.0.1:1/bad.git");
        Object project = RT.map(k("id"), 1, k("update-repositories"), true,
                k("repo-paths"), PersistentVector.create(dir.resolve("good").toString(), dir.resolve("bad").toString()));
        IFn run = Clojure.var(NS, "run-analysis");
        IFn reported = Clojure.var("ixravan.errors.reporting-policy", "reported-errors");

        bindSettings(true);
        Path continued = dir.resolve("continued");
        assertEquals(k("ok"), run.invoke(db, project, continued.toString()));
        Object warning = RT.first(reported.invoke(pathFn(continued)));
        assertEquals("WARNING", RT.get(warning, k("category")));
        String description = (String) RT.get(warning, k("description"));
        assertTrue(description.contains("https://bob:*****@127.0.0.1:1/bad.git: git pull"), description);
        assertFalse(description.contains("hunter2") || description.contains(dir.resolve("bad").toString() + ":"));
        Var.popThreadBindings();

        bindSettings(false);
        Path stopped = dir.resolve("stopped");
        assertEquals(k("error"), run.invoke(db, project, stopped.toString()));
        Object error = RT.first(reported.invoke(pathFn(stopped)));
        assertEquals("ERROR", RT.get(error, k("category")));
        assertTrue(((String) RT.get(error, k("description"))).contains("https://bob:*****@127.0.0.1:1/bad.git"));
        Object failure = RT.get(RT.nth(events(), RT.count(events()) - 1), k("event_properties"));
        assertEquals("clojure.lang.ExceptionInfo", RT.get(RT.get(failure, k("error")), k("type")));
        assertFalse(RT.printString(events()).contains("hunter2"));
    }

    @Test
    void aRunStopsWhenEveryRepositoryFailsEvenWithTheFlagAndAnInterruptedRunSaysSo() throws Exception {
        bindSettings(true);
        clonedOrigin("bad");
        git(dir.resolve("bad"), "remote", "set-url", "origin", dir.resolve("missing.git").toString());
        Object project = RT.map(k("id"), 1, k("update-repositories"), true, k("repo-paths"), PersistentVector.create(dir.resolve("bad").toString()));
        IFn run = Clojure.var(NS, "run-analysis");
        assertEquals(k("error"), run.invoke(db, project, dir.resolve("all-failed").toString()));
        Thread.currentThread().interrupt();
        try {
            assertEquals(k("interrupted"), run.invoke(db, project, dir.resolve("interrupted").toString()));
        } finally {
            Thread.interrupted();
        }
    }

    Path repo(String name, String... commit) throws Exception {
        Path repo = dir.resolve(name);
        git(dir, "init", "-q", repo.toString());
        commit(repo, name + ".java", "class A {}\n", commit);
        return repo;
    }

    Object runAndReadAuthors(boolean mailmap, Path... repos) {
        Object project = RT.map(k("id"), 1, k("apply-mailmap-to-co-authors"), mailmap,
                k("repo-paths"), PersistentVector.create((Object[]) java.util.Arrays.stream(repos).map(Path::toString).toArray()));
        assertEquals(k("ok"), Clojure.var(NS, "run-analysis").invoke(db, project, dir.resolve("analysis-" + System.nanoTime()).toString()));
        return Clojure.var("clojure.java.jdbc", "query").invoke(db, PersistentVector.create("SELECT email, name, last_commit_at FROM active_authors ORDER BY email"));
    }

    @Test
    void commitAuthorsAndCoAuthorsAreMappedThroughTheMailmapOfTheirCommitsRepository() throws Exception {
        bindSettings(false);
        Path one = repo("one");
        Path two = repo("two", "--author=Al <alice@old.example>", "-m", "Old address");
        Files.writeString(two.resolve(".mailmap"), "Alice <alice@example.com> <alice@old.example>\n");
        commit(two, "B.java", "class B {}\n", "--author=Bob <bob@example.com>", "-m", "Pair\n\nCo-authored-by: Old Alice <alice@old.example>");
        assertEquiv("[[\"alice@example.com\" \"Alice\"] [\"bob@example.com\" \"Bob\"]]", Clojure.var("clojure.core", "mapv").invoke(
                Clojure.var("clojure.core", "juxt").invoke(k("email"), k("name")), runAndReadAuthors(true, one, two)));
    }

    @Test
    void anAuthorsLastCommitIsTheNewestOfAllRepositoriesAndALaterAnalysisOfOlderHistoryKeepsIt() throws Exception {
        bindSettings(false);
        Path old = repo("old", "--date=2020-01-01T00:00:00Z", "-m", "Old");
        Path recent = repo("recent", "--date=2021-06-01T00:00:00Z", "-m", "Recent");
        for (Object history : new Object[]{runAndReadAuthors(false, old, recent), runAndReadAuthors(false, old)}) {
            assertEquals(java.time.Instant.parse("2021-06-01T00:00:00Z"), ((java.sql.Timestamp) RT.get(RT.first(history), k("last_commit_at"))).toInstant());
        }
    }
}

/*
 * Tests the hotspots-x-ray.miner namespace from JUnit. It builds a temporary git repository commit
 * by commit with fixed dates, runs mine-evolution and the window helpers over it, and compares the
 * Clojure results with EDN literals. Other tests reuse the static git and commit helpers to build
 * their repositories. load must run before any miner var is looked up.
 */
package dranovel;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class MinerTest {
    static final String NS = "hotspots-x-ray.miner";
    @TempDir
    Path repo;

    /**
     * Fails the test on a non-zero exit and uses the merged stdout and stderr as the message; the
     * -c options keep the identity and the branch name independent of the machine's git
     * configuration.
     */
    public static void git(Path repo, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("git", "-c", "user.name=Ann", "-c", "user.email=ann@example.com", "-c", "init.defaultBranch=main"));
        command.addAll(List.of(args));
        ProcessBuilder pb = new ProcessBuilder(command).directory(repo.toFile()).redirectErrorStream(true);
        if (command.contains("commit")) {
            // "--date=" is seven characters, so substring(7) turns the last argument
            // "--date=2024-01-01T10:00:00" into "2024-01-01T10:00:00" and the committer date
            // matches the author date; this relies on commit passing --date last.
            pb.environment().put("GIT_COMMITTER_DATE", command.get(command.size() - 1).substring(7));
        }
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor(), out);
    }

    /**
     * add -A stages everything, so a git mv done just before lands in the same commit as the new
     * text.
     */
    public static void commit(Path repo, String file, String text, String date) throws Exception {
        Files.writeString(repo.resolve(file), text);
        git(repo, "add", "-A");
        git(repo, "commit", "-q", "-m", "Change " + file, "--date=" + date + "T10:00:00");
    }

    static Object read(String s) {
        return Clojure.read(s);
    }

    static Object eval(String s) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(s));
    }

    static void is(String expected, Object actual) {
        assertTrue(clojure.lang.Util.equiv(read(expected), actual), RT.printString(actual));
    }

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(read("ixravan.analysis.git-client"));
        // Loading the __init class of the compiled namespace runs its top-level forms, so the
        // miner vars resolve.
        RT.classForName("dranovel.miner__init");
    }

    @Test
    void minesTheFunctionChangesAcrossFileAndFunctionRenamesAndStopsAtTheTimeLimit() throws Exception {
        git(repo, "init", "-q");
        String code = "class Foo {\n    int alpha(int x) {\n        return x + 1;\n    }\n    int beta(int y) {\n        return y * 2;\n    }\n}\n";
        commit(repo, "Foo.java", code, "2024-01-01");
        commit(repo, "Foo.java", code.replace("x + 1", "x + 2"), "2024-02-01");
        commit(repo, "Foo.java", code.replace("x + 1", "x + 2").replace("alpha", "gamma"), "2024-03-01");
        git(repo, "mv", "Foo.java", "Bar.java");
        commit(repo, "Bar.java", code.replace("x + 1", "x + 3").replace("alpha", "gamma").replace("y * 2", "y * 3"), "2024-04-01");
        Object gitCmd = RT.get(Clojure.var("ixravan.analysis.git-client", "make-git-client").invoke(), Clojure.read(":git-cmd"));
        IFn mine = Clojure.var(NS, "mine-evolution");
        IFn names = (IFn) eval("(fn [m] (mapv #(mapv :name (:changes %)) (:changes m)))");

        Object all = mine.invoke(repo.toString(), null, "Bar.java", gitCmd, null);
        // There is one change set per revision after the first. The February edit of alpha is
        // reported under its later name gamma, the March commit holds only the rename, and the
        // April commit changes both functions after Foo.java became Bar.java.
        is("[[\"gamma\"] [] [\"beta\" \"gamma\"]]", names.invoke(all));
        is("[{:old-name \"alpha\" :new-name \"gamma\"}]", RT.get(RT.nth(RT.get(all, read(":changes")), 1), read(":renames")));
        is("{:revisions 4 :since \"2024-01-01\" :cut-short? false}", RT.get(all, read(":history")));

        // Each clock call adds 600000 nanoseconds, so the 1 ms budget is exceeded after a couple
        // of readings; mining is expected to stop with the two newest revisions and mark the
        // history as cut short.
        Object clock = eval("(let [t (atom 0)] #(swap! t + 600000))");
        Object cut = mine.invoke(repo.toString(), null, "Bar.java", gitCmd, RT.map(read(":max-mining-time-ms"), 1L, read(":clock-nanos-fn"), clock));
        is("[[\"beta\" \"gamma\"]]", names.invoke(cut));
        is("{:revisions 2 :since \"2024-03-01\" :cut-short? true}", RT.get(cut, read(":history")));
        // evolutionary-metrics-for returns a bare change sequence, so it is wrapped under :changes
        // to reuse names.
        is("[[\"beta\" \"gamma\"]]", names.invoke(RT.map(read(":changes"),
                Clojure.var(NS, "evolutionary-metrics-for").invoke(repo.toString(), "2024-02-15", "Bar.java", gitCmd, null))));
    }

    @Test
    void theWindowKeepsTheRevisionBeforeItAndAtLeastTheMinimumAndTheThresholdKeepsTheNewest() {
        Object revs = read("[{:date \"2024-01-01\"} {:date \"2024-02-01\"} {:date \"2024-03-01\"} {:date \"2024-04-01\"}]");
        IFn window = Clojure.var(NS, "limit-to-window");
        // A 2024-02-15 start also keeps the February revision, the last one before it. A start
        // after every revision falls back to the newest :min-historic-revisions, here three.
        is("[{:date \"2024-02-01\"} {:date \"2024-03-01\"} {:date \"2024-04-01\"}]", window.invoke(read("{:earliest-revision-date \"2024-02-15\"}"), revs));
        is("[{:date \"2024-03-01\"} {:date \"2024-04-01\"}]", window.invoke(read("{:earliest-revision-date \"2024-04-01\" :min-historic-revisions 1}"), revs));
        is("[{:date \"2024-02-01\"} {:date \"2024-03-01\"} {:date \"2024-04-01\"}]",
                window.invoke(read("{:earliest-revision-date \"2024-05-01\" :min-historic-revisions 3}"), revs));
        is("[{:date \"2024-03-01\"} {:date \"2024-04-01\"}]", Clojure.var(NS, "limit-to-configured-threshold").invoke(read("{:max-historic-revisions 2}"), revs));
    }
}

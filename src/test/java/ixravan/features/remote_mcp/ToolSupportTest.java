/*
 * Calls helper functions of the remote MCP tool-support namespace straight through Clojure's Java
 * API, with no server running. The namespace is loaded once; each test then resolves vars by name
 * and checks either the return value or the tool-error kind carried in the data of the thrown
 * ExceptionInfo. The tests cover the results-problem decision (analysis record plus the on-disk
 * version file), repo-scoped path checks, the statistics flag and session check, and the
 * unit-scoping helpers.
 */
package ixravan.features.remote_mcp;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ToolSupportTest {
    /**
     * Hyphenated Clojure namespace name, not the underscored Java package form; Clojure.var looks
     * names up exactly as written.
     */
    static final String NS = "ixravan.features.remote-mcp.tool-support";

    @BeforeAll
    static void load() {
        // Clojure.var only interns vars and does not load code, so without this require every
        // invoke would hit an unbound var.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    /**
     * Fails the test unless the call throws ExceptionInfo, then returns :tool-error from its data;
     * a missing key gives null, which fails the caller's assertEquals.
     */
    static Object toolErrorKind(Runnable call) {
        return RT.get(assertThrows(ExceptionInfo.class, call::run).getData(), Keyword.intern("tool-error"));
    }

    @Test
    void resultsProblemFollowsTheRecordedOrMarkedVersion(@TempDir Path dir) throws Exception {
        // Arguments are (nil, project id, analysis map or nil, expected version as Long); only the
        // last two change below.
        IFn problem = Clojure.var(NS, "results-problem-for-analysis");
        Object marked = RT.map(Keyword.intern("path"), dir.toString());
        assertEquals(Keyword.intern("not-analysed"), problem.invoke(null, 1, null, 1L));
        // The analysis points at dir, but no public-results/version file exists yet, so the
        // results count as outdated.
        assertEquals(Keyword.intern("results-outdated"), problem.invoke(null, 1, marked, 1L));
        // The trailing newline is deliberate, so the version reader has to tolerate whitespace
        // around the number.
        Files.writeString(Files.createDirectories(dir.resolve("public-results")).resolve("version"), "2\n");
        // The file says 2 and 2 is expected, so there is no problem (nil); expecting 3 below makes
        // the same results outdated.
        assertNull(problem.invoke(null, 1, marked, 2L));
        assertEquals(Keyword.intern("results-outdated"), problem.invoke(null, 1, marked, 3L));
        // Adding the key with an explicit nil value still yields results-outdated.
        Object recordedNil = RT.assoc(marked, Keyword.intern("public-results-version"), null);
        assertEquals(Keyword.intern("results-outdated"), problem.invoke(null, 1, recordedNil, 1L));
        // The message takes its project id from this argument (4), not from any earlier call.
        assertEquals("Project 4 has not been analysed yet.", Clojure.var(NS, "results-problem-message").invoke(Keyword.intern("not-analysed"), 4));
    }

    @Test
    void filePathsMustBeRepoScopedWithoutTraversal() {
        IFn path = Clojure.var(NS, "repo-scoped-file-path!");
        // A leading slash is dropped; the path keeps its repository directory as the first
        // segment.
        assertEquals("repo/src/a.clj", path.invoke("/repo/src/a.clj"));
        // Rejected in turn: a bare file with no repository segment, a ".." step, an empty segment
        // and a "." segment.
        for (String bad : new String[]{"a.clj", "repo/../etc/passwd", "repo//a.clj", "repo/./a"}) {
            assertEquals(Keyword.intern("invalid-file-path"), toolErrorKind(() -> path.invoke(bad)));
        }
    }

    @Test
    void statisticsFlagRefusesAndAnonymousCallsAreRefused() {
        // The user is read from the session nested under :request, so a map without that chain
        // counts as anonymous.
        Object user = Clojure.read("{:request {:session {:user {:id 1}}}}");
        IFn enabled = Clojure.var(NS, "mcp-statistics-enabled!");
        assertNull(enabled.invoke(user));
        // The flag sits under :system, apart from the request, so the same user map is reused with
        // only the flag added.
        Object flagged = RT.assoc(user, Keyword.intern("system"), Clojure.read("{:settings {:feature-flags {:disable-mcp-statistics true}}}"));
        assertEquals(Keyword.intern("mcp-statistics-disabled"), toolErrorKind(() -> enabled.invoke(flagged)));
        assertEquals(Keyword.intern("unauthorized"), toolErrorKind(() -> enabled.invoke(Clojure.read("{:request {}}"))));
    }

    @Test
    void unitScopingPrefersTheComponentAndMarksUnpackagedUnits() {
        // When both team and component are given, the scope is the component.
        assertEquals(Clojure.read("[:component \"api\"]"), Clojure.var(NS, "unit-scope").invoke(Clojure.read("{:team \"t\" :component \"api\"}")));
        // With nil for the two data arguments, the unit is reported as pending_reanalysis rather
        // than as an error.
        Object pending = Clojure.var(NS, "unit-result").invoke(Clojure.read("{:type :team :name \"t\"}"), null, null);
        assertEquals("pending_reanalysis", RT.get(pending, Keyword.intern("status")));
        assertEquals("Available teams: a, b.", Clojure.var(NS, "available-units-hint").invoke(Keyword.intern("team"), 1, Clojure.read("[\"a\" \"b\"]")));
        // Keys inside nested vectors of maps are converted as well; values are left unchanged.
        assertEquals(Clojure.read("{:fileCount 1 :byTeam [{:teamName \"x\"}]}"),
                Clojure.var(NS, "camel-case-keys").invoke(Clojure.read("{:file-count 1 :by-team [{:team-name \"x\"}]}")));
    }
}

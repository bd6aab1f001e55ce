/*
 * Tests the notice lines of the delta comment. agent-line chooses between an action link, a setup
 * link and a token-scope warning. absent-changes lists files that are usually changed together
 * with a changed file but are missing, and code-owners lists the owners.
 */
package ixravan.features.delta.result.reborn;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class NoticesTest {
    static final String NS = "ixravan.features.delta.result.reborn.notices";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    @Test
    void agentLineOffersTheFixOrSaysWhatTheTokenMisses() {
        IFn line = Clojure.var(NS, "agent-line");
        // This docs suffix is shared by the action and setup lines but not by the token warnings.
        String docs = " \u00b7 [what the PR refactoring agent does](https://docs.example/developer-tools/pr-refactoring-agent.html)";
        // The action link is bold and enclosed in HTML comment markers, which do not show once
        // rendered.
        assertEquals("<!-- fix-code-health-button -->**[Fix Code Health](http://127.0.0.1/fix)**" + docs
                + "<!-- /fix-code-health-button -->", line.invoke(Clojure.read("{:title \"Fix Code Health\" :url \"http://127.0.0.1/fix\"}")));
        assertEquals("[Set up the agent](http://127.0.0.1/setup)" + docs,
                line.invoke(Clojure.read("{:setup? true :title \"Set up the agent\" :url \"http://127.0.0.1/setup\"}")));
        // Token warnings say which scope the provider's token lacks. The provider type may be a
        // keyword or a string, and "bitbucket" gets the wording about the Build scope.
        assertEquals("The PR refactoring agent cannot run: your GitLab token is missing the scope needed to trigger pipelines."
                + " [Update the token.](http://127.0.0.1/t)", line.invoke(Clojure.read(
                "{:token-update? true :provider-type :gitlab :url \"http://127.0.0.1/t\"}")));
        assertEquals("The PR refactoring agent cannot run: your Azure DevOps token is missing the **Build (Read & Execute)** scope"
                + " needed to run the pipeline. [Update the token.](u)", line.invoke(Clojure.read(
                "{:token-update? true :provider-type \"bitbucket\" :url \"u\"}")));
        assertNull(line.invoke(null));
    }

    @Test
    void absentChangesAndCodeOwners() {
        // Each missing file becomes a code span, and one containing a backtick uses double
        // backticks; the changed file follows in parentheses.
        assertEquals(Clojure.read("[\"`src/b_c.clj`, ``x`y`` (usually changed with `src/a.clj`)\"]"),
                Clojure.var(NS, "absent-changes").invoke(Clojure.read("{:src/a.clj [\"src/b_c.clj\" \"x`y\"]}")));
        assertNull(Clojure.var(NS, "absent-changes").invoke(Clojure.read("{}")));
        IFn owners = Clojure.var(NS, "code-owners");
        // Duplicates are dropped and first-seen order is kept; an empty list gives nil, like the
        // empty map above.
        assertEquals("Code owners of the critical code: @ann, @core-team", owners.invoke(Clojure.read("[\"@ann\" \"@core-team\" \"@ann\"]")));
        assertNull(owners.invoke(Clojure.read("[]")));
    }
}

/*
 * Exercises the exclusion matcher built from a text of glob lines. Each usable line is split into
 * a repository part and a path part. The matcher takes a repository name and a file path inside
 * that repository, and a leading ** pattern applies whatever the repository is. Lines that cannot
 * be used are returned separately by ignored-patterns.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExclusionsTest {
    static final String NS = "ixravan.devtools.shared.code-coverage.exclusions";
    /**
     * Mixes the cases under test: a repository-wide pattern, a web-scoped one, a padded one with
     * ** in the repository segment, a blank line, one without a slash, and a wildcard repository
     * segment.
     */
    static final String CONTENT = "**/test/**\nweb/src/gen/**\n repo-**/x \n\nnoslash\nsvc-*/build/**";

    @Test
    void matchesExclusionsPerRepository() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        IFn matcher = (IFn) Clojure.var(NS, "matcher").invoke(CONTENT);
        assertEquals(true, matcher.invoke("web", "src/gen/a.js"));
        assertEquals(true, matcher.invoke("api", "src/test/b.js"));
        assertEquals(false, matcher.invoke("api", "src/gen/a.js"));
        // A null repository does not match the web-scoped pattern.
        assertEquals(false, matcher.invoke(null, "src/gen/a.js"));
        assertEquals(true, matcher.invoke("svc-a", "build/x.js"));
        assertEquals(false, matcher.invoke("svc-a", "x"));
        // matcher-for-repo takes a repository folder path, here with a trailing slash, and the web
        // patterns apply to it. A null path matches nothing in this case.
        IFn forRepo = (IFn) Clojure.var(NS, "matcher-for-repo").invoke(CONTENT, "/ci/web/");
        assertEquals(true, forRepo.invoke("src/gen/a.js"));
        assertEquals(false, ((IFn) Clojure.var(NS, "matcher-for-repo").invoke(CONTENT, null)).invoke("src/gen/a.js"));
        // Unusable lines come back trimmed and in input order, and the blank line is not among
        // them.
        assertEquals(Clojure.read("[\"repo-**/x\" \"noslash\"]"), Clojure.var(NS, "ignored-patterns").invoke(CONTENT));
    }
}

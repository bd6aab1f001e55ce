/*
 * Checks the path helpers in the util file namespace: glob filtering and exclusion over file
 * lists, adding and removing a repository folder as scope on file names, and classifying paths as
 * absolute, relative or bare file names in either slash style.
 */
package ixravan.devtools.shared.util;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FileTest {
    static final String NS = "ixravan.devtools.shared.util.file";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object edn(String s) {
        return Clojure.read(s);
    }

    @Test
    void filtersAndExcludesByGlobs() {
        Object files = edn("[\"src/a.js\" \"src/gen/b.js\" \"test/c.clj\"]");
        assertEquals(edn("[\"src/a.js\" \"src/gen/b.js\"]"), Clojure.var(NS, "filter-by").invoke(edn("[\"src/**\"]"), files));
        assertEquals(edn("[\"src/a.js\"]"), Clojure.var(NS, "exclude-by").invoke(edn("[\"*.clj\"]"), edn("[\"src/gen/**\"]"), files));
        IFn supplier = Clojure.var("clojure.core", "first");
        assertEquals(edn("[[\"test/c.clj\"]]"), Clojure.var(NS, "exclude-by-supplier").invoke(
                edn("[[\"src/a.js\"] [\"test/c.clj\"]]"), supplier, edn("[\"src/*\"]")));
    }

    @Test
    void scopesFileNamesWithTheRepositoryFolder() {
        // The scope is the repository folder's last name, with the trailing slash ignored. A nil
        // scope leaves the name as is, and de-scoping drops the leading folder.
        assertEquals(edn("[\"repo/src/a.js\"]"), Clojure.var(NS, "file-names-with-scope").invoke("/ci/repo/", edn("[\"src/a.js\"]")));
        assertEquals("src/a.js", Clojure.var(NS, "with-scope").invoke(null, "src/a.js"));
        assertEquals(edn("[\"src/a.js\"]"), Clojure.var(NS, "file-names-de-scope").invoke(edn("[\"repo/src/a.js\"]")));
    }

    @Test
    void tellsAbsoluteRelativeAndSimplePaths() {
        IFn absolute = Clojure.var(NS, "is-absolute-path?");
        assertEquals(true, absolute.invoke("/ci/repo/a.js"));
        // Drive-letter paths count as absolute with a backslash or a forward slash, and with a
        // lower-case letter as well.
        assertEquals(true, absolute.invoke("C:\\src\\Calc.cs"));
        assertEquals(true, absolute.invoke("d:/src/Calc.cs"));
        assertEquals(false, absolute.invoke("src/a.js"));
        assertEquals(true, Clojure.var(NS, "is-relative-path?").invoke("src\\a.cs"));
        assertEquals(true, Clojure.var(NS, "is-simple-file-name").invoke("a.js"));
        // A backslash counts as a separator, so this name is not simple.
        assertEquals(false, Clojure.var(NS, "is-simple-file-name").invoke("src\\a.cs"));
    }
}

/*
 * Feeds report bytes and a request map to parse-coverage and checks the records it returns and the
 * errors it raises. The request names the format. It may also give a repo path used to make
 * absolute paths relative, a subpath prefixed to each path, and a metric that must be present.
 * Input may be plain or gzip-compressed.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ReportParsingTest {
    static final String NS = "ixravan.devtools.shared.code-coverage.report-parsing";
    /**
     * One LCOV record with two functions (one hit), two lines (one hit) and two branches (one
     * taken). The %s is the source path.
     */
    static final String LCOV = "TN:\nSF:%s\nFNF:2\nFNH:1\nDA:1,2\nDA:2,0\nBRDA:1,0,0,1\nBRDA:1,0,1,-\nend_of_record\n";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object parse(String metadata, byte[] data) {
        return Clojure.var(NS, "parse-coverage").invoke(Clojure.read(metadata), new ByteArrayInputStream(data));
    }

    static byte[] lcov(String path) {
        return String.format(LCOV, path).getBytes(StandardCharsets.UTF_8);
    }

    @Test
    void parsesAReportOfANamedFormat() {
        // The absolute path under /ci/repo comes back relative. Every metric is 1 of 2, which
        // gives 1/2 as a Clojure ratio.
        assertEquals(Clojure.read("[{:path \"src/calc.js\" :line-coverage {:covered 1 :total 2 :coverage 1/2}"
                        + " :branch-coverage {:covered 1 :total 2 :coverage 1/2} :function-coverage {:covered 1 :total 2 :coverage 1/2}}]"),
                parse("{:format \"lcov\" :repo-path \"/ci/repo\" :metric \"line-coverage\"}", lcov("/ci/repo/src/calc.js")));
    }

    @Test
    void readsGzipInputAndStripsWindowsRepoPathsBeforeAddingTheSubpath() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write(lcov("C:\\ci\\repo\\src\\calc.js"));
        }
        // After EDN reading the repo path is C:\ci\repo. The result shows it stripped from the
        // Windows path and slashes used before web/ is prefixed.
        Object records = parse("{:format \"lcov\" :repo-path \"C:\\\\ci\\\\repo\" :subpath \"web\"}", zipped.toByteArray());
        assertEquals("web/src/calc.js", Clojure.var("clojure.core", "get-in").invoke(records, Clojure.read("[0 :path]")));
    }

    @Test
    void rejectsReportsThatDoNotFitTheRequest() {
        // Absolute paths need a repo path, and paths outside the repo path leave no records. A
        // metric absent from the data is refused, and an unknown format is reported by name.
        assertEquals("The coverage data contains absolute paths, but no repo path was given",
                assertThrows(ExceptionInfo.class, () -> parse("{:format \"lcov\"}", lcov("/ci/repo/src/calc.js"))).getMessage());
        assertEquals("The coverage data does not contains any records related to the current repo", assertThrows(ExceptionInfo.class,
                () -> parse("{:format \"lcov\" :repo-path \"/ci/other\"}", lcov("/ci/repo/src/calc.js"))).getMessage());
        assertEquals("Requested metric is not present in coverage data", assertThrows(ExceptionInfo.class,
                () -> parse("{:format \"lcov\" :metric \"statement-coverage\"}", lcov("src/calc.js"))).getMessage());
        assertEquals("Unknown coverage format: gcov",
                assertThrows(ExceptionInfo.class, () -> parse("{:format \"gcov\"}", lcov("src/calc.js"))).getMessage());
    }
}

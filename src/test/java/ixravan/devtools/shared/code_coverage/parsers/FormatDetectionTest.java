/*
 * Checks how the parsers core namespace maps format names to parsers and picks a parser for a
 * report file of unknown format. parser-matching-given returns the parser for an API format name.
 * make-parser-based-on-format-in reads a file on disk and must return that very same parser
 * object, so identity is asserted. When nothing fits, the error message ends with the list of
 * supported formats.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FormatDetectionTest {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.core";
    /**
     * Expected tail of the error message. endsWith compares it literally, so the order and wording
     * must match exactly.
     */
    static final String SUPPORTED = "BullsEye (XML report, _not_ binary format),Cobertura,DotCover (XML report, _not_ .dcvr snapshots),"
            + "JaCoCo,LCov,NCover,OpenClover,OpenCover,edn";

    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
    }

    static Object given(String format) {
        return Clojure.var(NS, "parser-matching-given").invoke(format);
    }

    /**
     * Writes the content under the given name in the temporary directory, so detection can use
     * both the file name and the content.
     */
    static Object detect(Path dir, String name, String content) throws Exception {
        Path file = Files.writeString(dir.resolve(name), content);
        return Clojure.var(NS, "make-parser-based-on-format-in").invoke(file.toString());
    }

    @Test
    void detectsTheFormatOfAnUnknownReport(@TempDir Path dir) throws Exception {
        // Text cases are an .info file with LCOV lines and an .edn file. The XML cases differ by
        // root element, DOCTYPE, attributes or first child. The open-clover sample also has a
        // comment before its first child.
        assertSame(given("lcov"), detect(dir, "lcov.info", "SF:src/a.js\nDA:1,1\nend_of_record\n"));
        assertSame(given("edn"), detect(dir, "cov.edn", "[]"));
        assertSame(given("cobertura"), detect(dir, "c.xml", "<?xml version=\"1.0\"?><!DOCTYPE coverage SYSTEM "
                + "\"http://127.0.0.1:9/coverage-04.dtd\"><coverage><sources/><packages/></coverage>"));
        assertSame(given("jacoco"), detect(dir, "j.xml", "<!DOCTYPE report PUBLIC \"-//JACOCO//DTD Report 1.1//EN\" \"report.dtd\"><report name=\"d\"/>"));
        assertSame(given("open-clover"), detect(dir, "o.xml", "<coverage clover=\"4\">\n  <!-- c --><project/></coverage>"));
        assertSame(given("ncover"), detect(dir, "n.xml", "<coverage><module/></coverage>"));
        assertSame(given("bullseye"), detect(dir, "b.xml", "<BullseyeCoverage xmlns=\"https://www.bullseye.com/covxml\"><folder/></BullseyeCoverage>"));
        assertSame(given("dotcover"), detect(dir, "d.xml", "<Root><FileIndices/></Root>"));
        assertSame(given("open-cover"), detect(dir, "oc.xml", "<CoverageSession><Summary/></CoverageSession>"));
    }

    @Test
    void apiFormatNamesFindTheirParsersAndUnknownOnesFail() {
        for (Object format : (Iterable<?>) Clojure.read("[\"lcov\" \"open-clover\" \"dotcover\" \"jacoco\" \"cobertura\" \"ncover\" \"bullseye\" \"edn\" \"open-cover\"]")) {
            // Each API format name must give a parser map holding a :read-coverage function.
            assertNotNull(((IFn) Clojure.var("clojure.core", "get")).invoke(given((String) format), Clojure.read(":read-coverage")));
        }
        // An unknown name throws ExceptionInfo rather than returning nil.
        assertThrows(ExceptionInfo.class, () -> given("clover-xml"));
    }

    @Test
    void reportsTheSupportedFormatsWhenNothingFits(@TempDir Path dir) {
        // Content that was detected as LCOV in lcov.info is refused in notes.txt, so the file name
        // matters for text formats.
        ExceptionInfo text = assertThrows(ExceptionInfo.class, () -> detect(dir, "notes.txt", "SF:a\nend_of_record\n"));
        assertTrue(text.getMessage().endsWith("Supported formats: " + SUPPORTED), text.getMessage());
        // A coverage root with an unrecognised child fits no XML format.
        ExceptionInfo xml = assertThrows(ExceptionInfo.class, () -> detect(dir, "x.xml", "<coverage><other/></coverage>"));
        assertTrue(xml.getMessage().endsWith(SUPPORTED));
        // make-text-based-parser-for gives nil for this .xml file instead of throwing.
        assertEquals(null, Clojure.var(NS, "make-text-based-parser-for").invoke(dir.resolve("x.xml").toString()));
    }
}

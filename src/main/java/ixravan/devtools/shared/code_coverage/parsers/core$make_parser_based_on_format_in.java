/*
 * Chooses a parser for a report file whose format is not yet known. The parser chosen by file
 * extension is tried first, then XML root sniffing. If both return null, it throws an ex-info that
 * names the file and lists supported-formats.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$make_parser_based_on_format_in extends AFunction {
    public static final Var makeTextBasedParserFor = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-text-based-parser-for");
    public static final Var makeXmlBasedParserFor = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "make-xml-based-parser-for");
    public static final Var supportedFormats = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "supported-formats");
    public static final Var exInfo = RT.var("clojure.core", "ex-info");

    public Object invoke(Object anUnknownCoverageReportFile) {
        Object parser = makeTextBasedParserFor.invoke(anUnknownCoverageReportFile);
        // A non-null text parser short-circuits, so the file is opened for XML sniffing only when
        // the extension-based lookup returns nothing.
        parser = parser != null ? parser : makeXmlBasedParserFor.invoke(anUnknownCoverageReportFile);
        if (parser == null) {
            // The ex-data carries the file, converted to a string, under :file.
            throw (RuntimeException) exInfo.invoke("Could not detect the coverage format of " + anUnknownCoverageReportFile
                    + ". Supported formats: " + supportedFormats.deref(), RT.map(RT.keyword(null, "file"), String.valueOf(anUnknownCoverageReportFile)));
        }
        return parser;
    }
}

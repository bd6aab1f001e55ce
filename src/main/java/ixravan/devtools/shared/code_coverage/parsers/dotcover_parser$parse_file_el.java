/*
 * Builds the entry for one dotCover File element. Its Name attribute becomes the path. The
 * statements grouped under its Index attribute feed both statement-level and line-level coverage.
 * The Index string must equal a FileIndex key exactly; if it does not, the statements are nil.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class dotcover_parser$parse_file_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser";
    public static final Var statementCoverage = RT.var(NS, "statement-coverage"), lineCoverage = RT.var(NS, "line-coverage");

    public Object invoke(Object parseOptions, Object fileToStatements, Object fileEl) {
        Object attrs = RT.get(fileEl, RT.keyword(null, "attrs"));
        Object statements = RT.get(fileToStatements, RT.get(attrs, RT.keyword(null, "Index")));
        return RT.map(RT.keyword(null, "path"), RT.get(attrs, RT.keyword(null, "Name")),
                RT.keyword(null, "statement-coverage"), statementCoverage.invoke(statements),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, statements));
    }
}

/*
 * Picks a parser from the report's :format and parses the data with it.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$parse_coverage extends AFunction {
    public static final Var parseCoverageWith = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "parse-coverage-with");
    public static final Var parserMatchingGiven = RT.var("ixravan.devtools.shared.code-coverage.parsers.core", "parser-matching-given");

    public Object invoke(Object metadata, Object data) {
        // parser-matching-given receives only the format value, and the whole metadata goes on to
        // parse-coverage-with for the checks that follow.
        return parseCoverageWith.invoke(parserMatchingGiven.invoke(RT.get(metadata, Keyword.intern("format"))), metadata, data);
    }
}

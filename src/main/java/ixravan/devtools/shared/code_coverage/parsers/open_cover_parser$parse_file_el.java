/*
 * Builds one coverage record for a File element. It uses the file's uid to pull its merged summary
 * and its sequence points from the lookups that read-coverage* prepares. Line coverage comes from
 * the sequence points and the parse options. Sequence-point, branch and method coverage all come
 * from the summary.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$parse_file_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser";
    public static final Var lineCoverage = RT.var(NS, "line-coverage"), sequencePointCoverage = RT.var(NS, "sequence-point-coverage"),
            branchCoverage = RT.var(NS, "branch-coverage"), methodCoverage = RT.var(NS, "method-coverage");

    public Object invoke(Object parseOptions, Object toSummary, Object toSeqPoints, Object el) {
        // The uid attribute is the only key into both lookups, so both must be built from the same
        // document as el.
        Object attrs = RT.get(el, RT.keyword(null, "attrs")), uid = RT.get(attrs, RT.keyword(null, "uid"));
        Object summary = ((IFn) toSummary).invoke(uid);
        // The record's :path is the raw fullPath attribute. report-parsing later rewrites it
        // relative to the repository.
        return RT.map(RT.keyword(null, "path"), RT.get(attrs, RT.keyword(null, "fullPath")),
                RT.keyword(null, "line-coverage"), lineCoverage.invoke(parseOptions, ((IFn) toSeqPoints).invoke(uid)),
                RT.keyword(null, "sequence-point-coverage"), sequencePointCoverage.invoke(summary),
                RT.keyword(null, "branch-coverage"), branchCoverage.invoke(summary),
                RT.keyword(null, "method-coverage"), methodCoverage.invoke(summary));
    }
}

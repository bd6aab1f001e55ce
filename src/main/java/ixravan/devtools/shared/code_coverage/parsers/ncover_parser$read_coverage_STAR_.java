/*
 * Parses the XML and gathers every seqpnt element at any depth. The points are grouped by document
 * into count summaries, and parse-path-and-counts turns each summary into a coverage entry.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class ncover_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.ncover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var countsLookup = RT.var(NS, "->counts-lookup"),
            parsePathAndCounts = RT.var(NS, "parse-path-and-counts"), subNodesRec = RT.var(X, "sub-nodes-rec"),
            parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        ArrayList<Object> entries = new ArrayList<>();
        // Entries follow the iteration order of the lookup map, not document order in the XML, and
        // each document yields exactly one entry.
        for (ISeq s = RT.seq(countsLookup.invoke(subNodesRec.invoke(RT.keyword(null, "seqpnt"), parse.invoke(reader)))); s != null; s = s.next())
            entries.add(parsePathAndCounts.invoke(parseOptions, s.first()));
        return PersistentVector.create(entries);
    }
}

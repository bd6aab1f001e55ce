/*
 * Reads a whole coverage XML document into a vector of per-file records. It parses once, then
 * builds two lookups over the full tree: one from every Method element and one from every
 * SequencePoint element. After that it walks Modules/Module/Files/File and hands each File element
 * to parse-file-el with those lookups.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class open_cover_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-cover-parser", XML = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parseFileEl = RT.var(NS, "parse-file-el"), summaryLookup = RT.var(NS, "->summary-lookup"),
            seqPointsLookup = RT.var(NS, "->seq-points-lookup"), subNodesIn = RT.var(XML, "sub-nodes-in"),
            subNodesRec = RT.var(XML, "sub-nodes-rec"), parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        Object root = parse.invoke(reader);
        // Both lookups are built before the loop and shared by every file, so each file only does
        // lookups instead of rescanning the tree. sub-nodes-rec attaches each match's ancestors
        // under :parents.
        Object toSummary = summaryLookup.invoke(subNodesRec.invoke(RT.keyword(null, "Method"), root));
        Object toSeqPoints = seqPointsLookup.invoke(subNodesRec.invoke(RT.keyword(null, "SequencePoint"), root));
        ArrayList<Object> entries = new ArrayList<>();
        // Files under every Module are collected in document order, so the output vector follows
        // the XML order.
        Object files = subNodesIn.invoke(root, PersistentVector.create(RT.keyword(null, "Modules"), RT.keyword(null, "Module"), RT.keyword(null, "Files"), RT.keyword(null, "File")));
        for (ISeq s = RT.seq(files); s != null; s = s.next()) entries.add(parseFileEl.invoke(parseOptions, toSummary, toSeqPoints, s.first()));
        return PersistentVector.create(entries);
    }
}

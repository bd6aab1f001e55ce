/*
 * Reads a dotCover XML report. Every Statement element anywhere in the tree is collected once and
 * grouped by FileIndex. Each FileIndices/File element is then turned into an entry using that
 * shared grouping, so no file rescans all the statements. The result vector follows the order of
 * the File elements.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class dotcover_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.dotcover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parseFileEl = RT.var(NS, "parse-file-el"), byFileIndex = RT.var(NS, "by-file-index"),
            subNodesIn = RT.var(X, "sub-nodes-in"), subNodesRec = RT.var(X, "sub-nodes-rec"),
            parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        Object root = parse.invoke(reader);
        Object fileToStatements = byFileIndex.invoke(subNodesRec.invoke(RT.keyword(null, "Statement"), root));
        ArrayList<Object> entries = new ArrayList<>();
        for (ISeq s = RT.seq(subNodesIn.invoke(root, PersistentVector.create(RT.keyword(null, "FileIndices"), RT.keyword(null, "File")))); s != null; s = s.next())
            entries.add(parseFileEl.invoke(parseOptions, fileToStatements, s.first()));
        return PersistentVector.create(entries);
    }
}

/*
 * Parses the XML and takes the project child of the root. Every file element found at any depth
 * below it becomes a coverage entry through parse-file-el, in document order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class open_clover_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.open-clover-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parseFileEl = RT.var(NS, "parse-file-el"), subNode = RT.var(X, "sub-node"),
            subNodesRec = RT.var(X, "sub-nodes-rec"), parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        Object project = subNode.invoke(RT.keyword(null, "project"), parse.invoke(reader));
        ArrayList<Object> entries = new ArrayList<>();
        // File elements outside the project element are never visited, and a document with no
        // files gives an empty vector.
        for (ISeq s = RT.seq(subNodesRec.invoke(RT.keyword(null, "file"), project)); s != null; s = s.next())
            entries.add(parseFileEl.invoke(parseOptions, s.first()));
        return PersistentVector.create(entries);
    }
}

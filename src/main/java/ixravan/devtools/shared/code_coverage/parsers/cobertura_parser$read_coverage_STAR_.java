/*
 * Reads a Cobertura XML report in three steps. It parses the reader and walks
 * packages/package/classes/class to collect the class elements. It merges those elements per file
 * with ->lines-lookup. It then turns each map entry into a path and line-coverage record. The
 * result holds one entry per distinct filename, in the lookup map's iteration order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class cobertura_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.cobertura-parser";
    public static final Var linesLookup = RT.var(NS, "->lines-lookup"), parsePathAndLines = RT.var(NS, "parse-path-and-lines"),
            subNodesIn = RT.var("ixravan.devtools.shared.code-coverage.parsers.xml-utils", "sub-nodes-in"),
            parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        Object classes = subNodesIn.invoke(parse.invoke(reader), PersistentVector.create(
                RT.keyword(null, "packages"), RT.keyword(null, "package"), RT.keyword(null, "classes"), RT.keyword(null, "class")));
        ArrayList<Object> entries = new ArrayList<>();
        // A seq over a map yields [key value] pairs, which parse-path-and-lines reads by position.
        for (ISeq s = RT.seq(linesLookup.invoke(classes)); s != null; s = s.next()) entries.add(parsePathAndLines.invoke(parseOptions, s.first()));
        return PersistentVector.create(entries);
    }
}

/*
 * Parses the XML from the reader and finds every package element at any depth. The entry vectors
 * that parse-package-el builds for each package are joined into one flat vector in document order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

public final class jacoco_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parsePackageEl = RT.var(NS, "parse-package-el"), subNodesRec = RT.var(X, "sub-nodes-rec"),
            parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        ArrayList<Object> entries = new ArrayList<>();
        for (ISeq s = RT.seq(subNodesRec.invoke(RT.keyword(null, "package"), parse.invoke(reader))); s != null; s = s.next())
            entries.addAll((Collection<?>) parsePackageEl.invoke(parseOptions, s.first()));
        return PersistentVector.create(entries);
    }
}

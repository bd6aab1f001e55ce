/*
 * Expands one package element into coverage entries. It reads the package name and parents once,
 * then passes them, each sourcefile child and the parse options to parse-source-el, and returns
 * the entries as a vector in document order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class jacoco_parser$parse_package_el extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.jacoco-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parseSourceEl = RT.var(NS, "parse-source-el"), subNodes = RT.var(X, "sub-nodes");

    public Object invoke(Object parseOptions, Object el) {
        Object name = RT.get(RT.get(el, RT.keyword(null, "attrs")), RT.keyword(null, "name")), parents = RT.get(el, RT.keyword(null, "parents"));
        ArrayList<Object> entries = new ArrayList<>();
        // A package with no sourcefile children yields an empty vector.
        for (ISeq s = RT.seq(subNodes.invoke(RT.keyword(null, "sourcefile"), el)); s != null; s = s.next())
            entries.add(parseSourceEl.invoke(name, parents, s.first(), parseOptions));
        return PersistentVector.create(entries);
    }
}

/*
 * Reads a BullseyeCoverage XML report into a vector of coverage entries. The reader is parsed once
 * with clojure.data.xml. Each top-level folder element is expanded by parse-folder-el into a
 * collection that is spliced into the result. Each top-level src element becomes a single entry
 * through ->coverage-entry. Both calls start from an empty path vector, and folder entries come
 * before top-level file entries.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collection;

public final class bullseye_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.bullseye-parser", X = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var parseFolderEl = RT.var(NS, "parse-folder-el"), toEntry = RT.var(NS, "->coverage-entry"),
            subNodes = RT.var(X, "sub-nodes"), parse = RT.var("clojure.data.xml", "parse");

    public Object invoke(Object reader, Object parseOptions) {
        Object root = parse.invoke(reader);
        ArrayList<Object> entries = new ArrayList<>();
        // parse-folder-el returns a collection for each folder, so addAll flattens it, and an
        // empty folder adds nothing.
        for (ISeq s = RT.seq(subNodes.invoke(RT.keyword(null, "folder"), root)); s != null; s = s.next())
            entries.addAll((Collection<?>) parseFolderEl.invoke(parseOptions, PersistentVector.EMPTY, s.first()));
        // Files directly under the root have no enclosing folders, which is why the path vector is
        // empty.
        for (ISeq s = RT.seq(subNodes.invoke(RT.keyword(null, "src"), root)); s != null; s = s.next())
            entries.add(toEntry.invoke(parseOptions, PersistentVector.EMPTY, s.first()));
        return PersistentVector.create(entries);
    }
}

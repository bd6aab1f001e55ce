/*
 * Reads LCOV text line by line from a BufferedReader and splits it into records. Each record that
 * has an SF field becomes a coverage entry built with the parse options.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.BufferedReader;
import java.util.ArrayList;

public final class lcov_parser$read_coverage_STAR_ extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.lcov-parser";
    public static final Var records = RT.var(NS, "records"), toEntry = RT.var(NS, "record->coverage-entry"),
            lineSeq = RT.var("clojure.core", "line-seq");

    public Object invoke(Object r, Object parseOptions) {
        ArrayList<Object> entries = new ArrayList<>();
        for (ISeq s = RT.seq(records.invoke(lineSeq.invoke((BufferedReader) r))); s != null; s = s.next())
            if (RT.get(s.first(), RT.keyword(null, "SF")) != null) entries.add(toEntry.invoke(parseOptions, s.first()));
        return PersistentVector.create(entries);
    }
}

/*
 * Splits a sequence of lines into records at each end_of_record marker and turns each group of
 * lines into a map with ->record.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class lcov_parser$records extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.lcov-parser";
    public static final Var endOfRecord = RT.var(NS, "end-of-record?"), toRecord = RT.var(NS, "->record");

    public Object invoke(Object lines) {
        ArrayList<Object> records = new ArrayList<>(), current = new ArrayList<>();
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            // The marker itself is not kept. Lines after the last marker never form a record, so
            // input that ends without a marker loses its final group.
            if (RT.booleanCast(endOfRecord.invoke(s.first()))) {
                records.add(toRecord.invoke(PersistentVector.create(current)));
                current.clear();
            } else current.add(s.first());
        }
        return PersistentVector.create(records);
    }
}

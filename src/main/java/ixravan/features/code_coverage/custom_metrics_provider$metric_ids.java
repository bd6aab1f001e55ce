/*
 * Lists the metrics found in the coverage lookup, taken from the third element of each [repo path
 * metric] key and kept sorted.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$metric_ids extends AFunction {
    public Object invoke(Object coverageLookup, Object defs) {
        TreeSet<Keyword> ids = new TreeSet<>();
        for (ISeq s = RT.keys(coverageLookup); s != null; s = s.next()) ids.add((Keyword) RT.nth(s.first(), 2));
        Keyword line = Keyword.intern("line-coverage");
        // Without definitions, the sorted ids are returned as they are. Otherwise :line-coverage
        // goes first, even when the lookup lacks it, followed by the rest in sorted order.
        if (RT.seq(defs) == null) return PersistentVector.create(ids);
        ids.remove(line);
        return RT.cons(line, PersistentVector.create(ids).seq());
    }
}

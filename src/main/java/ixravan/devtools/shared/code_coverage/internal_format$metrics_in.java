/*
 * Collects the distinct metric keys found in any record, as judged by metric-key?, into a list in
 * keyword sort order: records holding :line-coverage and :decision-coverage give
 * (:decision-coverage :line-coverage). No records give an empty list.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.TreeSet;

public final class internal_format$metrics_in extends AFunction {
    public static final Var metricKey = RT.var("ixravan.devtools.shared.code-coverage.internal-format", "metric-key?");

    public Object invoke(Object records) {
        TreeSet<Object> metrics = new TreeSet<>();
        for (ISeq r = RT.seq(records); r != null; r = r.next())
            for (ISeq k = RT.seq(RT.keys(r.first())); k != null; k = k.next())
                if (RT.booleanCast(metricKey.invoke(k.first()))) metrics.add(k.first());
        return PersistentList.create(new ArrayList<>(metrics));
    }
}

/*
 * Appends a sequence of described changes to the KPI's :descriptions and returns the KPI unchanged
 * when that sequence is nil or empty.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class trend_explanation$add_description_to extends AFunction {
    public Object invoke(Object kpi, Object describedChange) {
        if (RT.seq(describedChange) == null) {
            return kpi;
        }
        // A missing :descriptions starts from an empty vector. An existing one is turned into a
        // vector first so that into adds the new entries at its end.
        Object descriptions = RT.get(kpi, Keyword.intern("descriptions"));
        return RT.assoc(kpi, Keyword.intern("descriptions"), ((IFn) RT.var("clojure.core", "into").getRawRoot()).invoke(
                descriptions == null ? PersistentVector.EMPTY : ((IFn) RT.var("clojure.core", "vec").getRawRoot()).invoke(descriptions), describedChange));
    }
}

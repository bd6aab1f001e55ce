/*
 * Picks the authors whose :analysed-changes is zero or missing.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class runner$filtered_active_authors extends AFunction {
    public Object invoke(Object activeAuthorsWithProjects) {
        PersistentVector filtered = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(activeAuthorsWithProjects); s != null; s = s.next()) {
            // A missing value defaults to 0, so the author is kept. For [{:analysed-changes 0}
            // {:analysed-changes 3} {}], the first and third maps are returned.
            if (((Number) RT.get(s.first(), Keyword.intern("analysed-changes"), 0L)).longValue() == 0) {
                // cons on a vector appends, so the result keeps the input order.
                filtered = filtered.cons(s.first());
            }
        }
        return filtered;
    }
}

/*
 * Trims revisions, expected oldest first by :date, to those on or after :earliest-revision-date.
 * It keeps one earlier revision and never fewer than :min-historic-revisions.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class miner$limit_to_window extends AFunction {
    public Object invoke(Object thresholds, Object revs) {
        Object earliest = RT.get(thresholds, Keyword.intern("earliest-revision-date"));
        if (earliest == null) {
            return revs;
        }
        PersistentVector all = PersistentVector.create(RT.seqToArray(RT.seq(revs)));
        int first = 0;
        // Dates are compared as strings, so they must sort lexically in time order.
        while (first < all.count() && String.valueOf(RT.get(all.nth(first), Keyword.intern("date"))).compareTo(earliest.toString()) < 0) {
            first++;
        }
        int min = ((Number) RT.get(thresholds, Keyword.intern("min-historic-revisions"), 0L)).intValue();
        // E.g. with 10 revisions and the first in-window revision at index 6, a minimum of 2 gives
        // from 5 and keeps 5 revisions, while a minimum of 7 gives from 3. A negative result is
        // clamped to 0.
        int from = Math.max(0, Math.min(first - 1, all.count() - min));
        return RT.subvec(all, from, all.count());
    }
}

/*
 * Builds the entries for one unit list. Each summary entry is enriched by unit-entry, in order,
 * and the finished vector goes to with-peers, which needs every entry before it can rank any.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class unit_quality$units extends AFunction {
    public static final Var unitEntry = RT.var("ixravan.public-results.unit-quality", "unit-entry");
    public static final Var withPeers = RT.var("ixravan.public-results.unit-quality", "with-peers");

    public Object invoke(Object summaryEntries, Object nameKey, Object filesOfUnit) {
        PersistentVector entries = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(summaryEntries); s != null; s = s.next()) {
            entries = entries.cons(((IFn) unitEntry.getRawRoot()).invoke(nameKey, filesOfUnit, s.first()));
        }
        return ((IFn) withPeers.getRawRoot()).invoke(entries);
    }
}

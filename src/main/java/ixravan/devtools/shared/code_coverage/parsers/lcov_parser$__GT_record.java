/*
 * Groups raw LCOV record lines into a map from keyword to a vector of that key's values, in the
 * order they appear.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class lcov_parser$__GT_record extends AFunction {
    public Object invoke(Object lines) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(lines); s != null; s = s.next()) {
            String l = ((String) s.first()).trim();
            int i = l.indexOf(':');
            // Lines without a colon are skipped, and splitting at the first colon keeps any later
            // colons in the value, so "DA:3,1" then "DA:4,0" give {:DA ["3,1" "4,0"]}.
            if (i < 0) continue;
            Object k = RT.keyword(null, l.substring(0, i));
            Object v = l.substring(i + 1);
            Object old = m.valAt(k);
            m = m.assoc(k, old == null ? PersistentVector.create(v) : ((IPersistentVector) old).cons(v));
        }
        return m;
    }
}

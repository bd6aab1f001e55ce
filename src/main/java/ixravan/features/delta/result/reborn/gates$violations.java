/*
 * Sums the number of findings over all causes. Nil or empty causes give 0, and a cause without
 * :findings adds 0, so causes with 2 and 3 findings give 5.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class gates$violations extends AFunction {
    public static final Keyword findings = RT.keyword(null, "findings");

    public Object invoke(Object causes) {
        long n = 0;
        for (ISeq s = RT.seq(causes); s != null; s = s.next()) {
            n += RT.count(RT.get(s.first(), findings));
        }
        return n;
    }
}

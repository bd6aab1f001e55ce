/*
 * Closes each check that pr-check's expired finds against a cutoff of now minus the given minutes,
 * reporting each one as :post-cov-timeout with an empty result. It returns how many closed without
 * an exception; for example, minutes 30 puts the cutoff 1,800,000 ms before now.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$time_out_checks_BANG_ extends AFunction {
    public Object invoke(Object db, Object minutes) {
        long n = 0;
        for (ISeq s = RT.seq(RT.var("ixravan.features.code-coverage.pr-check", "expired").invoke(db,
                new java.sql.Timestamp(System.currentTimeMillis() - ((Number) minutes).longValue() * 60000))); s != null; s = s.next()) {
            try {
                RT.var("ixravan.features.code-coverage.api", "close-check!").invoke(db, s.first(), Keyword.intern("post-cov-timeout"), PersistentArrayMap.EMPTY);
                n++;
            } catch (Exception e) {
                java.util.logging.Logger.getLogger("ixravan.features.code-coverage.api").log(java.util.logging.Level.WARNING,
                        "Timing out the coverage check " + RT.get(s.first(), Keyword.intern("id")) + " failed", e);
            }
        }
        return n;
    }
}

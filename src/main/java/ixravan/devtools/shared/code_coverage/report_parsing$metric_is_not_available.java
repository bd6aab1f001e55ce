/*
 * Checks whether a requested metric, given as a key name, is missing from every coverage record.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class report_parsing$metric_is_not_available extends AFunction {
    public Object invoke(Object metric, Object coverageData) {
        if (metric == null) {
            // With no metric requested there is nothing to check.
            return false;
        }
        for (ISeq s = RT.seq(coverageData); s != null; s = s.next()) {
            // One record with a non-nil value for the metric keyword, for example
            // :branch-coverage, makes the metric available. Empty data therefore reports it as not
            // available.
            if (RT.get(s.first(), Keyword.intern((String) metric)) != null) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Detects BullseyeCoverage XML: the check passes when the sniffed root-tag keyword's name is
 * BullseyeCoverage.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$bulls_eye_QMARK_ extends AFunction {
    public Object invoke(Object topLevelContent) {
        return "BullseyeCoverage".equals(((Keyword) RT.get(topLevelContent, Keyword.intern("root-tag"))).getName());
    }
}

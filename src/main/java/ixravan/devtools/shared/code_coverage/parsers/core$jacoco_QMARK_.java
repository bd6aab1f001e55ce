/*
 * Detects JaCoCo XML: the check passes when the sniffed root-tag keyword's name is report.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$jacoco_QMARK_ extends AFunction {
    public Object invoke(Object topLevelContent) {
        return "report".equals(((Keyword) RT.get(topLevelContent, Keyword.intern("root-tag"))).getName());
    }
}

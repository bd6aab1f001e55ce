/*
 * Returns true only when the parse options' :cli-command is exactly the string "check".
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class utils$needs_detailed_line_coverage_QMARK_ extends AFunction {
    public Object invoke(Object parseOptions) {
        return "check".equals(RT.get(parseOptions, RT.keyword(null, "cli-command")));
    }
}

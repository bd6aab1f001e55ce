/*
 * True only for keywords whose name ends in "-coverage", e.g. :line-coverage; the namespace is
 * ignored and strings never match.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

public final class internal_format$metric_key_QMARK_ extends AFunction {
    public Object invoke(Object k) {
        return k instanceof Keyword kw && kw.getName().endsWith("-coverage");
    }
}

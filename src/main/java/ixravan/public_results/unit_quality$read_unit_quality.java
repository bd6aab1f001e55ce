/*
 * Reads the unit-quality JSON through the context's :analysis-path-fn, giving null when the file
 * is absent.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class unit_quality$read_unit_quality extends AFunction {
    public Object invoke(Object context) {
        return shared$analysis_path_from.readJson(RT.get(context, Keyword.intern("analysis-path-fn")), shared$analysis_path_from.UNIT_QUALITY);
    }
}

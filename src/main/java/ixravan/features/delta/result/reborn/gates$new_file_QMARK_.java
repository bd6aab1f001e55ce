/*
 * Treats a file as new when it has a score and its old score is missing or 0, so old 0 with score
 * 8.2 counts as new.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class gates$new_file_QMARK_ extends AFunction {
    public Object invoke(Object file) {
        Object old = RT.get(file, RT.keyword(null, "old-score"));
        return RT.get(file, RT.keyword(null, "score")) != null && (old == null || ((Number) old).doubleValue() == 0);
    }
}

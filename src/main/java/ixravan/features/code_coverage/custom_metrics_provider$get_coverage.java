/*
 * Returns a file's entry for a metric only when it is a map; anything else, including no entry,
 * gives nil.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$get_coverage extends AFunction {
    public Object invoke(Object fileData, Object metric) {
        Object v = RT.get(fileData, metric);
        return v instanceof IPersistentMap ? v : null;
    }
}

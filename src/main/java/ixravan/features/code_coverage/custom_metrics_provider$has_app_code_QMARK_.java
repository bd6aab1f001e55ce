/*
 * True only for a positive number; nil, non-numbers, zero and negatives all give false.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$has_app_code_QMARK_ extends AFunction {
    public Object invoke(Object appCodeSize) {
        return appCodeSize instanceof Number && Numbers.isPos(appCodeSize);
    }
}

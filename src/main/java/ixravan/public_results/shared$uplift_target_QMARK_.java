/*
 * A file is an uplift target whenever :upliftTarget is present and non-nil, even when its value is
 * false.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class shared$uplift_target_QMARK_ extends AFunction {
    public Object invoke(Object file) {
        return RT.get(file, Keyword.intern("upliftTarget")) != null;
    }
}

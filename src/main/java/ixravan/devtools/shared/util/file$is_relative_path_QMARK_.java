/*
 * Negates is-absolute-path?, so any string without a leading separator, with or without a
 * drive-letter prefix, counts as relative.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class file$is_relative_path_QMARK_ extends AFunction {
    public static final Var isAbsolutePath = RT.var("ixravan.devtools.shared.util.file", "is-absolute-path?");

    public Object invoke(Object path) {
        return !RT.booleanCast(isAbsolutePath.invoke(path));
    }
}

/*
 * A path counts as absolute if it starts with a slash or backslash, optionally after a drive
 * letter such as C:.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;

public final class file$is_absolute_path_QMARK_ extends AFunction {
    public Object invoke(Object path) {
        return ((String) path).matches("(?s)([A-Za-z]:)?[/\\\\].*");
    }
}

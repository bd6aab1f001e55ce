/*
 * A simple file name is one with no slash or backslash anywhere in it.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;

public final class file$is_simple_file_name extends AFunction {
    public Object invoke(Object path) {
        return !((String) path).matches("(?s).*[/\\\\].*");
    }
}

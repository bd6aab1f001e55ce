/*
 * Encodes Clojure data as a JSON string by delegating to Cheshire's generate-string.
 */
package ixravan.util;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class json$generate_string extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object data) {
        return generateString.invoke(data);
    }
}

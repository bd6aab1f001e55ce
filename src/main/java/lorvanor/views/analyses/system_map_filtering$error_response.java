/*
 * Builds a JSON error response with the given status and an `{"error": message}` body.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system_map_filtering$error_response extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object status, Object message) {
        return RT.map(Keyword.intern("status"), status, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(RT.map("error", message)));
    }
}

/*
 * Wraps any value as a 200 response whose body is that value encoded as JSON.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system_map_filtering$json_response extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");

    public Object invoke(Object body) {
        return RT.map(Keyword.intern("status"), 200, Keyword.intern("headers"), RT.map("Content-Type", "application/json"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(body));
    }
}

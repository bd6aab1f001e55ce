/*
 * Turns a malli schema into JSON Schema data, resolving named schemas through the shared registry.
 * It then returns what the project's generate-string makes of that data.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class json_schema$json_schema extends AFunction {
    public static final Var transform = RT.var("malli.json-schema", "transform");
    public static final Var registry = RT.var("ixravan.features.remote-mcp.json-schema", "registry");
    public static final Var generateString = RT.var("ixravan.util.json", "generate-string");

    public Object invoke(Object schema) {
        return ((IFn) generateString.getRawRoot()).invoke(((IFn) transform.getRawRoot()).invoke(schema,
                RT.map(Keyword.intern("registry"), registry.getRawRoot())));
    }
}

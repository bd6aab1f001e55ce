/*
 * Converts the arguments of an MCP tool call from Java collections into Clojure data, and returns
 * an empty map when the call has no arguments.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.List;
import java.util.Map;

public final class server$tool_arguments extends AFunction {
    public Object invoke(Object call) {
        Map<String, Object> args = ((McpSchema.CallToolRequest) call).arguments();
        return args == null ? PersistentArrayMap.EMPTY : clojure(args);
    }

    /**
     * Works recursively: map keys become keywords, lists become vectors in the same order, and
     * Integer or Short values widen to Long. Every other value is passed through as is. For
     * example, {"ids": [1, 2]} becomes {:ids [1 2]} with Long elements.
     */
    static Object clojure(Object x) {
        if (x instanceof Map) {
            IPersistentMap m = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) {
                // Keys are cast to String, as JSON object keys always are.
                m = m.assoc(Keyword.intern((String) e.getKey()), clojure(e.getValue()));
            }
            return m;
        }
        if (x instanceof List) {
            PersistentVector v = PersistentVector.EMPTY;
            for (Object o : (List<?>) x) {
                v = v.cons(clojure(o));
            }
            return v;
        }
        return x instanceof Integer || x instanceof Short ? (Object) ((Number) x).longValue() : x;
    }
}

/*
 * Builds the context map a tool runs with. It holds the HTTP request stored in the transport
 * context under request-key, that request's :system, and the given library.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.common.McpTransportContext;

public final class server$tool_context extends AFunction {
    public static final Var requestKey = RT.var("ixravan.features.remote-mcp.server", "request-key");

    public Object invoke(Object library, Object transportContext) {
        Object request = ((McpTransportContext) transportContext).get((String) requestKey.getRawRoot());
        // :system is lifted out of the request so tools can reach it directly; it is nil when the
        // request has none.
        return RT.map(Keyword.intern("request"), request, Keyword.intern("system"), RT.get(request, Keyword.intern("system")),
                Keyword.intern("library"), library);
    }
}

/*
 * Handles one parsed MCP message for a server map by passing it to the server's stateless handler,
 * with a transport context that holds the incoming request under request-key. A request is
 * answered with status 200 and the serialized reply, and a notification with 202, no headers and
 * an empty body. Any other message gets the parse-error response value.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import io.modelcontextprotocol.common.McpTransportContext;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.server.McpStatelessServerHandler;
import io.modelcontextprotocol.spec.McpSchema;
import java.io.IOException;
import java.util.Map;

public final class server$handle_message extends AFunction {
    public static final Var requestKey = RT.var("ixravan.features.remote-mcp.server", "request-key");
    public static final Var jsonResponse = RT.var("ixravan.features.remote-mcp.server", "json-response");
    public static final Var parseError = RT.var("ixravan.features.remote-mcp.server", "parse-error-response");

    public Object invoke(Object server, Object request, Object message) {
        McpStatelessServerHandler handler = (McpStatelessServerHandler) RT.get(server, Keyword.intern("handler"));
        McpTransportContext context = McpTransportContext.create(Map.of((String) requestKey.getRawRoot(), request));
        try {
            if (message instanceof McpSchema.JSONRPCRequest) {
                // block() waits on this thread for the reply; an IOException from serialization is
                // rethrown unchecked below.
                Object reply = handler.handleRequest(context, (McpSchema.JSONRPCRequest) message).block();
                return ((IFn) jsonResponse.getRawRoot()).invoke(200L, ((McpJsonMapper) RT.get(server, Keyword.intern("mapper"))).writeValueAsString(reply));
            }
            if (message instanceof McpSchema.JSONRPCNotification) {
                handler.handleNotification(context, (McpSchema.JSONRPCNotification) message).block();
                return RT.map(Keyword.intern("status"), 202L, Keyword.intern("headers"), PersistentArrayMap.EMPTY, Keyword.intern("body"), "");
            }
            return parseError.getRawRoot();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}

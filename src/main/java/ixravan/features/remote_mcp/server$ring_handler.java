/*
 * Builds the HTTP handler for the MCP endpoint around a server map. Non-POST requests get 405 with
 * an Allow: POST header. POST bodies are read with the server's :mapper and passed to
 * handle-message unless reading produced an error response.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class server$ring_handler extends AFunction {
    public static final Var readMessage = RT.var("ixravan.features.remote-mcp.server", "read-message");
    public static final Var handleMessage = RT.var("ixravan.features.remote-mcp.server", "handle-message");
    /**
     * One immutable response shared by every rejected method.
     */
    static final Object NOT_ALLOWED = RT.map(Keyword.intern("status"), 405L, Keyword.intern("headers"), RT.map("Allow", "POST"), Keyword.intern("body"), "");

    public Object invoke(Object mcpServer) {
        return new AFunction() {
            public Object invoke(Object request) {
                if (!Keyword.intern("post").equals(RT.get(request, Keyword.intern("request-method")))) {
                    return NOT_ALLOWED;
                }
                Object read = ((IFn) readMessage.getRawRoot()).invoke(RT.get(mcpServer, Keyword.intern("mapper")), request);
                // Slot 1 of read-message's vector is an error response and is returned directly;
                // otherwise slot 0, the parsed message, goes to handle-message together with the
                // original request.
                return RT.nth(read, 1) != null ? RT.nth(read, 1) : ((IFn) handleMessage.getRawRoot()).invoke(mcpServer, request, RT.nth(read, 0));
            }
        };
    }
}

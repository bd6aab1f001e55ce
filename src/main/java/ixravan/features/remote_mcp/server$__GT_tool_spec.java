/*
 * Pairs the SDK Tool built by ->sdk-tool with a call handler. The handler passes the server map,
 * the tool map, the transport context and the call to run-tool, reading run-tool's var on every
 * call so a rebinding takes effect at once.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;

public final class server$__GT_tool_spec extends AFunction {
    public static final Var sdkTool = RT.var("ixravan.features.remote-mcp.server", "->sdk-tool");
    public static final Var runTool = RT.var("ixravan.features.remote-mcp.server", "run-tool");

    public Object invoke(Object server, Object tool) {
        return new McpStatelessServerFeatures.SyncToolSpecification(
                (McpSchema.Tool) ((IFn) sdkTool.getRawRoot()).invoke(RT.get(server, Keyword.intern("mapper")), tool),
                (context, call) -> (McpSchema.CallToolResult) ((IFn) runTool.getRawRoot()).invoke(server, tool, context, call));
    }
}

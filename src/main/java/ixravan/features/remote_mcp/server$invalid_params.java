/*
 * Builds an MCP protocol error with the fixed code -32602 and the given text as its message.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import io.modelcontextprotocol.spec.McpError;

public final class server$invalid_params extends AFunction {
    public Object invoke(Object message) {
        return McpError.builder(-32602).message((String) message).build();
    }
}

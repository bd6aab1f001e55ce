/*
 * Wraps a message string in an MCP tool-call result that is flagged as an error; input that is not
 * a String fails the cast.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import io.modelcontextprotocol.spec.McpSchema;

public final class server$error_result extends AFunction {
    public Object invoke(Object text) {
        return McpSchema.CallToolResult.builder().addTextContent((String) text).isError(true).build();
    }
}

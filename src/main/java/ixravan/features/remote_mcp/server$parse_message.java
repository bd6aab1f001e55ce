/*
 * Decodes a raw request body as UTF-8 text into a JSON-RPC message, using the given MCP JSON
 * mapper.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Util;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.spec.McpSchema;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class server$parse_message extends AFunction {
    public Object invoke(Object mapper, Object body) {
        try {
            return McpSchema.deserializeJsonRpcMessage((McpJsonMapper) mapper, new String((byte[]) body, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Rethrows the checked IOException without wrapping it, so callers catch the original
            // exception.
            throw Util.sneakyThrow(e);
        }
    }
}

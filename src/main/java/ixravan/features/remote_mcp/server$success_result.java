/*
 * Builds a successful MCP tool result with one text content: the tool's result as a string when
 * the tool sets :raw-text, or the result encoded as JSON otherwise.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.spec.McpSchema;

public final class server$success_result extends AFunction {
    public static final Var generateString = RT.var("ixravan.util.json", "generate-string");

    public Object invoke(Object mapper, Object tool, Object result) {
        boolean raw = RT.booleanCast(RT.get(tool, Keyword.intern("raw-text")));
        // With :raw-text the result is cast to String, so such tools must return a string.
        String text = raw ? (String) result : (String) ((IFn) generateString.getRawRoot()).invoke(result);
        McpSchema.CallToolResult.Builder b = McpSchema.CallToolResult.builder().addTextContent(text).isError(false);
        // Tools that declare an :output schema also get structured content, which the mapper
        // parses from the same text.
        if (RT.get(tool, Keyword.intern("output")) != null) {
            b.structuredContent((McpJsonMapper) mapper, text);
        }
        return b.build();
    }
}

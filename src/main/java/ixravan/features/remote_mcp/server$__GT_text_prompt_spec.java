/*
 * Turns a fixed text prompt map into an MCP prompt that takes no arguments.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.List;

public final class server$__GT_text_prompt_spec extends AFunction {
    public Object invoke(Object prompt) {
        String description = (String) RT.get(prompt, Keyword.intern("description"));
        // The result is built once and returned for every request, so every call gets the same
        // single user message holding :text; :description is shared by the prompt and the result.
        McpSchema.GetPromptResult result = new McpSchema.GetPromptResult(description, List.of(new McpSchema.PromptMessage(
                McpSchema.Role.USER, new McpSchema.TextContent((String) RT.get(prompt, Keyword.intern("text"))))));
        return new McpStatelessServerFeatures.SyncPromptSpecification(new McpSchema.Prompt((String) RT.get(prompt, Keyword.intern("name")),
                (String) RT.get(prompt, Keyword.intern("title")), description, List.of()), (context, request) -> result);
    }
}

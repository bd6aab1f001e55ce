/*
 * Renders a skill's text for the given library and inputs, then wraps it as an MCP prompt result.
 * The skill's :summary becomes the description and the text becomes the single user message.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.List;

public final class server$prompt_result extends AFunction {
    public static final Var skillText = RT.var("ixravan.features.remote-mcp.report-skill-support", "skill-text");

    public Object invoke(Object library, Object skill, Object inputs) {
        String text = (String) ((IFn) skillText.getRawRoot()).invoke(library, skill, inputs);
        return new McpSchema.GetPromptResult((String) RT.get(skill, Keyword.intern("summary")),
                List.of(new McpSchema.PromptMessage(McpSchema.Role.USER, new McpSchema.TextContent(text))));
    }
}

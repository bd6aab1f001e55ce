/*
 * Converts one skill input map into an MCP prompt argument. An absent or nil :required becomes
 * false through booleanCast, and absent text fields become null.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import io.modelcontextprotocol.spec.McpSchema;

public final class server$__GT_prompt_argument extends AFunction {
    public Object invoke(Object input) {
        return new McpSchema.PromptArgument((String) RT.get(input, Keyword.intern("name")), (String) RT.get(input, Keyword.intern("title")),
                (String) RT.get(input, Keyword.intern("description")), RT.booleanCast(RT.get(input, Keyword.intern("required"))));
    }
}

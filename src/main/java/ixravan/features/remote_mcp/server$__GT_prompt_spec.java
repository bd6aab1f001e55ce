/*
 * Turns a library skill into an MCP prompt. The skill's :id, :title and :summary name and describe
 * the prompt, and each of its :inputs becomes an argument, in order. Requests for the prompt go to
 * get-prompt along with the server map and the skill.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.ArrayList;
import java.util.List;

public final class server$__GT_prompt_spec extends AFunction {
    public static final Var promptArgument = RT.var("ixravan.features.remote-mcp.server", "->prompt-argument");
    public static final Var getPrompt = RT.var("ixravan.features.remote-mcp.server", "get-prompt");

    public Object invoke(Object server, Object skill) {
        List<McpSchema.PromptArgument> args = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(skill, Keyword.intern("inputs"))); s != null; s = s.next()) {
            args.add((McpSchema.PromptArgument) ((IFn) promptArgument.getRawRoot()).invoke(s.first()));
        }
        // The handler reads get-prompt's var on every request, so rebinding that var reaches
        // prompts that were already built.
        return new McpStatelessServerFeatures.SyncPromptSpecification(new McpSchema.Prompt((String) RT.get(skill, Keyword.intern("id")),
                (String) RT.get(skill, Keyword.intern("title")), (String) RT.get(skill, Keyword.intern("summary")), args),
                (context, request) -> (McpSchema.GetPromptResult) ((IFn) getPrompt.getRawRoot()).invoke(server, skill, context, request));
    }
}

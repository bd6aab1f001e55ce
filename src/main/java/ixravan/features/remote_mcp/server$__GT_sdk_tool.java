/*
 * Builds the MCP SDK Tool for one tool map. Its input schema and optional output schema are
 * rendered to JSON Schema text and then parsed by the given mapper.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.spec.McpSchema;

public final class server$__GT_sdk_tool extends AFunction {
    public static final Var jsonSchema = RT.var("ixravan.features.remote-mcp.json-schema", "json-schema");

    public Object invoke(Object mapper, Object tool) {
        McpJsonMapper m = (McpJsonMapper) mapper;
        // The default applies only when :read-only is absent. A missing key gives a read-only
        // hint, while a key present with a nil value gives false through booleanCast.
        Object output = RT.get(tool, Keyword.intern("output")), readOnly = RT.get(tool, Keyword.intern("read-only"), Boolean.TRUE);
        McpSchema.Tool.Builder b = McpSchema.Tool.builder().name((String) RT.get(tool, Keyword.intern("name")))
                .title((String) RT.get(tool, Keyword.intern("title"))).description((String) RT.get(tool, Keyword.intern("description")))
                .inputSchema(m, (String) ((IFn) jsonSchema.getRawRoot()).invoke(RT.get(tool, Keyword.intern("input"))))
                .annotations(McpSchema.ToolAnnotations.builder().readOnlyHint(RT.booleanCast(readOnly)).build());
        // A tool without :output gets no output schema. :input has no such check and is always
        // rendered.
        if (output != null) {
            b.outputSchema(m, (String) ((IFn) jsonSchema.getRawRoot()).invoke(output));
        }
        return b.build();
    }
}

/*
 * Publishes one library file as an MCP resource whose content is read through read-file each time
 * a client asks for it.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;
import java.util.List;

public final class server$__GT_resource_spec extends AFunction {
    public static final Var readFile = RT.var("ixravan.features.remote-mcp.library", "read-file");

    public Object invoke(Object server, Object path) {
        String p = (String) path, uri = "ixravan-library://" + p;
        String mime = p.endsWith(".md") ? "text/markdown" : p.endsWith(".html") ? "text/html" : p.endsWith(".json") ? "application/json" : "text/plain";
        // The library is taken from the server map once, here, and captured by the read handler.
        Object library = RT.get(server, Keyword.intern("library"));
        return new McpStatelessServerFeatures.SyncResourceSpecification(McpSchema.Resource.builder().uri(uri).name(p).mimeType(mime).build(),
                (context, request) -> new McpSchema.ReadResourceResult(List.of(new McpSchema.TextResourceContents(uri, mime,
                        (String) ((IFn) readFile.getRawRoot()).invoke(library, p)))));
    }
}

/*
 * Builds a stateless MCP server from an options map and returns a server map carrying its JSON
 * mapper, version, library, project lister and request handler. Options fall back to the namespace
 * defaults. The library decides the prompts, one per skill, and the resources, one per file listed
 * in its index, while tools come from the options or from the tools namespace. The SDK builder
 * receives the transport made around an atom, and the atom is read for the handler only after
 * build().
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.modelcontextprotocol.json.McpJsonMapper;
import io.modelcontextprotocol.json.jackson2.JacksonMcpJsonMapper;
import io.modelcontextprotocol.server.McpServer;
import io.modelcontextprotocol.server.McpStatelessServerFeatures;
import io.modelcontextprotocol.spec.McpSchema;
import io.modelcontextprotocol.spec.McpStatelessServerTransport;
import java.util.ArrayList;
import java.util.List;

public final class server$create extends AFunction {
    public static final Var all = RT.var("ixravan.features.remote-mcp.tools", "all");
    public static final Var version = RT.var("ixravan.features.remote-mcp.server", "version");
    public static final Var bundledRoot = RT.var("ixravan.features.remote-mcp.library", "bundled-root");
    public static final Var readableProjects = RT.var("ixravan.features.remote-mcp.prompt-project", "readable-projects");
    public static final Var instructions = RT.var("ixravan.features.remote-mcp.server", "instructions");
    public static final Var serverName = RT.var("ixravan.features.remote-mcp.server", "server-name");
    public static final Var serverTitle = RT.var("ixravan.features.remote-mcp.server", "server-title");
    public static final Var transport = RT.var("ixravan.features.remote-mcp.server", "stateless-transport");
    public static final Var toolSpec = RT.var("ixravan.features.remote-mcp.server", "->tool-spec");
    public static final Var promptSpec = RT.var("ixravan.features.remote-mcp.server", "->prompt-spec");
    public static final Var textPromptSpec = RT.var("ixravan.features.remote-mcp.server", "->text-prompt-spec");
    public static final Var resourceSpec = RT.var("ixravan.features.remote-mcp.server", "->resource-spec");
    public static final Var skills = RT.var("ixravan.features.remote-mcp.report-skill-support", "skills");
    public static final Var index = RT.var("ixravan.features.remote-mcp.library", "index");

    /**
     * Falls back only on nil: an absent key or a nil value takes the var's current root, while an
     * explicit false is kept.
     */
    static Object or(Object opts, String key, Var dflt) {
        Object v = RT.get(opts, Keyword.intern(key));
        return v != null ? v : dflt.getRawRoot();
    }

    public Object invoke(Object opts) {
        Object library = or(opts, "library", bundledRoot);
        McpJsonMapper mapper = new JacksonMcpJsonMapper(new ObjectMapper());
        // Handed to the transport before build() and read only afterwards, so the handler must be
        // in the atom once build() returns; handle-message casts :handler to
        // McpStatelessServerHandler.
        clojure.lang.Atom handlerRef = new clojure.lang.Atom(null);
        // Tool and prompt specs close over this map, which never gains :handler; only the map
        // returned at the end carries it.
        IPersistentMap server = (IPersistentMap) RT.map(Keyword.intern("mapper"), mapper, Keyword.intern("version"), or(opts, "version", version),
                Keyword.intern("library"), library, Keyword.intern("readable-projects"), or(opts, "readable-projects", readableProjects));
        List<McpStatelessServerFeatures.SyncToolSpecification> tools = new ArrayList<>();
        for (ISeq s = RT.seq(or(opts, "tools", all)); s != null; s = s.next()) {
            tools.add((McpStatelessServerFeatures.SyncToolSpecification) ((IFn) toolSpec.getRawRoot()).invoke(server, s.first()));
        }
        List<McpStatelessServerFeatures.SyncPromptSpecification> prompts = new ArrayList<>();
        for (ISeq s = RT.seq(((IFn) skills.getRawRoot()).invoke(library)); s != null; s = s.next()) {
            prompts.add((McpStatelessServerFeatures.SyncPromptSpecification) ((IFn) promptSpec.getRawRoot()).invoke(server, s.first()));
        }
        // Extra prompts come straight from opts with no default and are added after the skill
        // prompts.
        for (ISeq s = RT.seq(RT.get(opts, Keyword.intern("extra-prompts"))); s != null; s = s.next()) {
            prompts.add((McpStatelessServerFeatures.SyncPromptSpecification) ((IFn) textPromptSpec.getRawRoot()).invoke(s.first()));
        }
        List<McpStatelessServerFeatures.SyncResourceSpecification> resources = new ArrayList<>();
        // Resources follow the library's index, so a library without index.edn gets none.
        for (ISeq s = RT.seq(RT.get(((IFn) index.getRawRoot()).invoke(library), Keyword.intern("files"))); s != null; s = s.next()) {
            resources.add((McpStatelessServerFeatures.SyncResourceSpecification) ((IFn) resourceSpec.getRawRoot()).invoke(server, s.first()));
        }
        // The false flags leave out list-change notices and resource subscriptions. The server
        // name and title come from namespace vars, and the version comes from the server map.
        McpServer.sync((McpStatelessServerTransport) ((IFn) transport.getRawRoot()).invoke(handlerRef)).jsonMapper(mapper)
                .serverInfo(new McpSchema.Implementation((String) serverName.getRawRoot(), (String) serverTitle.getRawRoot(), (String) RT.get(server, Keyword.intern("version"))))
                .instructions((String) or(opts, "instructions", instructions))
                .capabilities(McpSchema.ServerCapabilities.builder().tools(false).prompts(false).resources(false, false).build())
                .tools(tools).prompts(prompts).resources(resources).build();
        // The built SDK server object is not kept; requests reach the server through the handler
        // held in the atom.
        return server.assoc(Keyword.intern("handler"), handlerRef.deref());
    }
}

/*
 * Loads the Clojure namespace ixravan.features.remote-mcp.server into the running Clojure runtime.
 * The static initializer first fills every constant field through __init0 and __init1, then pushes
 * namespace and class-loader bindings, runs load, and pops the bindings in a finally block. load
 * switches to the namespace, gives it its doc metadata, and runs the namespace's loading function.
 * It then gives each var its metadata and root value in a fixed order, so later definitions can
 * call earlier ones. The constant fields are shared state: they are written once during class
 * initialization and only read afterwards by load.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class server__init
{
  /**
   * Var for clojure.core/in-ns, invoked first by load with the namespace symbol so that the
   * definitions below land in this namespace.
   */
  public static Var const__0;

  /**
   * Namespace symbol carrying the namespace doc as metadata; load uses it to switch namespaces, to
   * look up the Namespace object, and in the clojure.core comparison.
   */
  public static AFn const__1;

  /**
   * The same doc map as on the symbol, installed on the Namespace object itself through resetMeta.
   */
  public static AFn const__3;

  /**
   * Symbol clojure.core, compared against the namespace symbol to decide whether the transaction
   * step in load runs.
   */
  public static AFn const__4;

  public static Var const__5;

  /**
   * Metadata maps such as this one hold the source position (line, column, file) and, for some
   * vars, :private, :doc and :arglists; setMeta installs them on the matching var.
   */
  public static AFn const__11;

  public static Var const__12;

  public static AFn const__14;

  public static Var const__15;

  public static AFn const__17;

  public static Var const__18;

  public static AFn const__20;

  /**
   * Var for clojure.core/str, used only to join the instruction text pieces.
   */
  public static Var const__21;

  public static Var const__22;

  public static AFn const__25;

  public static Var const__26;

  public static AFn const__30;

  public static Var const__31;

  public static AFn const__34;

  public static Var const__35;

  public static AFn const__38;

  public static Var const__39;

  public static AFn const__42;

  public static Var const__43;

  public static AFn const__46;

  public static Var const__47;

  public static AFn const__50;

  public static Var const__51;

  public static AFn const__54;

  public static Var const__55;

  public static AFn const__58;

  public static Var const__59;

  public static AFn const__62;

  public static Var const__63;

  public static AFn const__66;

  public static Var const__67;

  public static AFn const__70;

  public static Var const__71;

  public static AFn const__74;

  public static Var const__75;

  public static AFn const__78;

  public static Var const__79;

  public static AFn const__82;

  public static Var const__83;

  public static AFn const__86;

  public static Var const__87;

  public static AFn const__90;

  public static Var const__91;

  public static AFn const__94;

  /**
   * Var for json-response; load calls its root directly to build the two canned error responses.
   */
  public static Var const__95;

  public static AFn const__98;

  public static Var const__99;

  public static AFn const__101;

  /**
   * Boxed HTTP status 400 passed to json-response for the parse-error reply.
   */
  public static Object const__102;

  /**
   * Var for the JSON encoder in ixravan.util.json, used to turn the two error maps into JSON text
   * while the namespace loads.
   */
  public static Var const__103;

  public static AFn const__111;

  /**
   * Var for max-message-bytes, one of seven vars in this namespace without :private metadata; the
   * others are server-name, server-title, version, instructions, create and ring-handler.
   */
  public static Var const__112;

  public static AFn const__114;

  public static Var const__118;

  public static AFn const__120;

  /**
   * Boxed HTTP status 413 for the too-large reply.
   */
  public static Object const__121;

  public static AFn const__124;

  public static Var const__125;

  public static AFn const__128;

  public static Var const__129;

  public static AFn const__132;

  public static Var const__133;

  public static AFn const__136;

  public static Var const__137;

  public static AFn const__140;

  public static Var const__141;

  public static AFn const__144;

  /**
   * Runs once, when the JVM initializes this class; any exception thrown from here surfaces to the
   * loader as an initialization error.
   */
  static
  {
    // Both init methods must finish before load, because load dereferences every field they set; a
    // field left null would fail with a NullPointerException inside load.
    __init0();
    __init1();
    // Pushes thread-local bindings for the current namespace and the class loader, taken from this
    // class's own loader, so code run by load resolves classes and definitions against them.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixravan.features.remote_mcp.server__init").getClassLoader());
    try
    {
      load();
    }
    finally
    {
      // Popping in finally removes the bindings pushed above even when load throws; without it the
      // loading thread would keep the pushed namespace and loader bindings.
      Var.popThreadBindings();
    }
  }

  // Switches to the namespace, then binds each var of the namespace to its value.
  public static void load()
  {
    // Any Throwable from the steps below goes to rethrow, which rethrows it unwrapped, so callers
    // see the original exception type.
    try
    {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
      ((IFn)new server$loading__6814__auto____126152()).invoke();
      // Symbol equality compares namespace and name and ignores metadata; because this namespace
      // is not clojure.core, the test is true and the function object always runs inside a
      // LockingTransaction.
      if(!((Symbol)const__1).equals(const__4))
        LockingTransaction.runInTransaction((Callable)new server$fn__126154());

      // Every definition below follows the same two steps on the var: setMeta replaces its
      // metadata with the prepared map, then bindRoot sets its root value, which every thread sees
      // unless it has its own binding.
      Var definition = const__5;
      definition.setMeta((IPersistentMap)const__11);
      // The server name is a plain string root, read by whatever builds the server identity.
      definition.bindRoot("ixravan");

      definition = const__12;
      definition.setMeta((IPersistentMap)const__14);
      definition.bindRoot("IxraVan");

      definition = const__15;
      definition.setMeta((IPersistentMap)const__17);
      // The version string is a root value fixed at load time; by its doc it is the same in Cloud
      // and on-prem and is raised when the tools change.
      definition.bindRoot("1.6.0");

      definition = const__18;
      definition.setMeta((IPersistentMap)const__20);
      // clojure.core/str concatenates the twelve string pieces with no separator, so each piece
      // but the last ends in its own space; dropping one would run two words together in the
      // instructions clients receive.
      definition.bindRoot(((IFn)const__21.getRawRoot()).invoke("This server answers questions from IxraVan's latest analysis of your projects: Code Health, trends, ", "hotspots, ownership and engineering outcomes. Start with list_projects to find the project_id, for example ", "from the repository you are working in. To learn what to fix first, list_prioritized_refactorings gives ", "the concrete refactorings in the hotspots that need them. It reflects committed history as of that ", "analysis and cannot see local or uncommitted changes. To check code you are editing right now, use a local ", "Code Health tool (for example the IxraVan IDE/CLI MCP server) instead. To see whether Code Health ", "safeguards are in use, get_pull_request_safeguard_insights reads pull-request findings from the latest ", "analysis, get_pull_request_safeguard_outcomes lists each pull request, and get_mcp_safeguard_insights and ", "get_mcp_adoption read live usage of the local Code Health MCP, which can change without a new analysis. ", "Ready-made report workflows, such ", "as a prioritized refactoring backlog, are prompts of this server; list_report_skills lists them and ", "get_report_skill gives the instructions to run one."));

      definition = const__22;
      definition.setMeta((IPersistentMap)const__25);
      // The request key is bound to a plain string, not a keyword, so any lookup using it must use
      // that same string.
      definition.bindRoot("ixravan.ring-request");

      definition = const__26;
      definition.setMeta((IPersistentMap)const__30);
      // From here on, most roots are single instances of the function classes named after the
      // vars; each instance is created once here and shared by every caller that goes through the
      // var.
      definition.bindRoot(new server$error_result());

      definition = const__31;
      definition.setMeta((IPersistentMap)const__34);
      definition.bindRoot(new server$success_result());

      definition = const__35;
      definition.setMeta((IPersistentMap)const__38);
      definition.bindRoot(new server$tool_context());

      definition = const__39;
      definition.setMeta((IPersistentMap)const__42);
      definition.bindRoot(new server$tool_arguments());

      definition = const__43;
      definition.setMeta((IPersistentMap)const__46);
      definition.bindRoot(new server$outcome());

      definition = const__47;
      definition.setMeta((IPersistentMap)const__50);
      definition.bindRoot(new server$run_tool());

      definition = const__51;
      definition.setMeta((IPersistentMap)const__54);
      // The arglists metadata of ->sdk-tool records that read-only defaults to true when a tool
      // map omits it, so tools are marked read-only unless they say otherwise.
      definition.bindRoot(new server$__GT_sdk_tool());

      definition = const__55;
      definition.setMeta((IPersistentMap)const__58);
      definition.bindRoot(new server$__GT_tool_spec());

      definition = const__59;
      definition.setMeta((IPersistentMap)const__62);
      definition.bindRoot(new server$invalid_params());

      definition = const__63;
      definition.setMeta((IPersistentMap)const__66);
      definition.bindRoot(new server$prompt_result());

      definition = const__67;
      definition.setMeta((IPersistentMap)const__70);
      definition.bindRoot(new server$get_prompt());

      definition = const__71;
      definition.setMeta((IPersistentMap)const__74);
      definition.bindRoot(new server$__GT_prompt_argument());

      definition = const__75;
      definition.setMeta((IPersistentMap)const__78);
      // Prompt-building functions are bound together: ->prompt-argument for single inputs,
      // ->prompt-spec for report skills, and ->text-prompt-spec for fixed-text prompts with no
      // arguments.
      definition.bindRoot(new server$__GT_prompt_spec());

      definition = const__79;
      definition.setMeta((IPersistentMap)const__82);
      definition.bindRoot(new server$__GT_text_prompt_spec());

      definition = const__83;
      definition.setMeta((IPersistentMap)const__86);
      definition.bindRoot(new server$__GT_resource_spec());

      definition = const__87;
      definition.setMeta((IPersistentMap)const__90);
      // The stateless transport takes a handler-ref argument and, by its arglist tag, returns an
      // McpStatelessServerTransport; nothing in load calls it.
      definition.bindRoot(new server$stateless_transport());

      definition = const__91;
      definition.setMeta((IPersistentMap)const__94);
      // Per its arglists metadata, create takes an options map whose tools, version, library and
      // readable-projects fall back to tools/all, the version var, library/bundled-root and
      // prompt-project/readable-projects.
      definition.bindRoot(new server$create());

      definition = const__95;
      definition.setMeta((IPersistentMap)const__98);
      // json-response must be bound before the next two definitions, because they call its root
      // during load; called any earlier, getRawRoot would return an unbound placeholder and the
      // invoke would throw.
      definition.bindRoot(new server$json_response());

      definition = const__99;
      definition.setMeta((IPersistentMap)const__101);
      // Built once at load: json-response gets status 400 and the JSON text of {jsonrpc 2.0, id
      // null, error {code -32700, message Parse error}}, so every unparsable body gets the same
      // prebuilt value. The id is null because an unparsable body has no id to echo.
      definition.bindRoot(((IFn)const__95.getRawRoot()).invoke(const__102, ((IFn)const__103.getRawRoot()).invoke(const__111)));

      definition = const__112;
      definition.setMeta((IPersistentMap)const__114);
      // Numbers.multiply(1024, 1024) gives 1048576, and Numbers.num boxes it, so the limit is 1
      // MiB; per the read-body doc, reading stops at 1048577 bytes, one more than this.
      definition.bindRoot(Numbers.num(Numbers.multiply(1024L, 1024L)));

      definition = const__118;
      definition.setMeta((IPersistentMap)const__120);
      // Same pattern as the parse-error reply, with status 413 and JSON-RPC code -32600, message
      // Request too large; the value is shared by every oversized request.
      definition.bindRoot(((IFn)const__95.getRawRoot()).invoke(const__121, ((IFn)const__103.getRawRoot()).invoke(const__124)));

      definition = const__125;
      definition.setMeta((IPersistentMap)const__128);
      // Per its doc and arglist tag, read-body returns a byte array of at most max-message-bytes
      // plus one, so a read of exactly 1048577 bytes marks the body as too large without reading
      // the rest.
      definition.bindRoot(new server$read_body());

      definition = const__129;
      definition.setMeta((IPersistentMap)const__132);
      definition.bindRoot(new server$parse_message());

      definition = const__133;
      definition.setMeta((IPersistentMap)const__136);
      // Per its doc, read-message returns a two-element vector: the parsed message and nil on
      // success, or nil and one of the prebuilt error responses on failure.
      definition.bindRoot(new server$read_message());

      definition = const__137;
      definition.setMeta((IPersistentMap)const__140);
      // handle-message destructures the mapper and handler from the server state, both
      // type-hinted, and takes the Ring request and the parsed message.
      definition.bindRoot(new server$handle_message());

      definition = const__141;
      definition.setMeta((IPersistentMap)const__144);
      // ring-handler is bound last, after every helper it can reach through the vars above has its
      // root.
      definition.bindRoot(new server$ring_handler());
    }
    catch(Throwable thrown)
    {
      // The declared RuntimeException return lets this line use throw, so the method has no normal
      // exit from the catch block.
      throw rethrow(thrown);
    }
  }

  public static void __init0()
  {
    // RT.var finds the var by namespace and name, interning it if absent, so each Var field exists
    // before load gives it metadata and a root.
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    // The doc is attached to the symbol itself; symbol metadata does not change equality, so the
    // in-ns switch and Namespace.find still match the plain name.
    const__1 = (AFn)((IObj)Symbol.intern(null, "ixravan.features.remote-mcp.server")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), "Remote MCP server over stateless Streamable HTTP, as a Ring handler.\n\n  All MCP Java SDK interop lives here. The SDK's servlet transports don't fit our hosts\n  (http-kit on-prem, Ring on Jetty in cloud), so a minimal stateless transport hands each\n  JSON-RPC message from the Ring request to the SDK and writes the reply as plain JSON."));
    const__3 = (AFn)RT.map(RT.keyword(null, "doc"), "Remote MCP server over stateless Streamable HTTP, as a Ring handler.\n\n  All MCP Java SDK interop lives here. The SDK's servlet transports don't fit our hosts\n  (http-kit on-prem, Ring on Jetty in cloud), so a minimal stateless transport hands each\n  JSON-RPC message from the Ring request to the SDK and writes the reply as plain JSON.");
    const__4 = (AFn)Symbol.intern(null, "clojure.core");
    // Vars of this namespace are interned under their hyphenated Clojure names, the same names
    // other namespaces use to refer to them.
    const__5 = (Var)RT.var("ixravan.features.remote-mcp.server", "server-name");
    const__11 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__12 = (Var)RT.var("ixravan.features.remote-mcp.server", "server-title");
    const__14 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__15 = (Var)RT.var("ixravan.features.remote-mcp.server", "version");
    const__17 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(44), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj", RT.keyword(null, "doc"), "Version of the remote MCP server, the same in Cloud and on-prem. Bump it when the tools change.");
    const__18 = (Var)RT.var("ixravan.features.remote-mcp.server", "instructions");
    const__20 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    // clojure.core/str, resolved once here and invoked through its root in load.
    const__21 = (Var)RT.var("clojure.core", "str");
    const__22 = (Var)RT.var("ixravan.features.remote-mcp.server", "request-key");
    // :private true keeps request-key out of the namespace's public vars; the same flag appears on
    // most function metadata below.
    const__25 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__26 = (Var)RT.var("ixravan.features.remote-mcp.server", "error-result");
    const__30 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "text"))})), RT.keyword(null, "line"), Integer.valueOf(66), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__31 = (Var)RT.var("ixravan.features.remote-mcp.server", "success-result");
    // The arglists for success-result record a type-hinted mapper and destructure the output and
    // raw-text keys from the tool map, matching the doc on how :raw-text tools return text.
    const__34 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "mapper")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpJsonMapper"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "output"), Symbol.intern(null, "raw-text"))), Symbol.intern(null, "result"))})), RT.keyword(null, "doc"), "The result as JSON text, and also as structured content when the tool declares an output schema.\n  The SDK validates structured content against that schema. The result of a :raw-text tool is the text.", RT.keyword(null, "line"), Integer.valueOf(73), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__35 = (Var)RT.var("ixravan.features.remote-mcp.server", "tool-context");
    const__38 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "library"), ((IObj)Symbol.intern(null, "transport-context")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpTransportContext"))))})), RT.keyword(null, "line"), Integer.valueOf(82), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__39 = (Var)RT.var("ixravan.features.remote-mcp.server", "tool-arguments");
    const__42 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "call")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpSchema$CallToolRequest"))))})), RT.keyword(null, "line"), Integer.valueOf(89), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__43 = (Var)RT.var("ixravan.features.remote-mcp.server", "outcome");
    const__46 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name")), RT.keyword(null, "as"), Symbol.intern(null, "tool")), Symbol.intern(null, "context"), Symbol.intern(null, "arguments"))})), RT.keyword(null, "line"), Integer.valueOf(93), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__47 = (Var)RT.var("ixravan.features.remote-mcp.server", "run-tool");
    const__50 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "mapper"), Symbol.intern(null, "version"), Symbol.intern(null, "library"))), Symbol.intern(null, "tool"), Symbol.intern(null, "transport-context"), Symbol.intern(null, "call"))})), RT.keyword(null, "line"), Integer.valueOf(103), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__51 = (Var)RT.var("ixravan.features.remote-mcp.server", "->sdk-tool");
    // The :or map in this arglist is where the read-only default of true comes from.
    const__54 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "mapper")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpJsonMapper"))), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "title"), Symbol.intern(null, "description"), Symbol.intern(null, "input"), Symbol.intern(null, "output"), Symbol.intern(null, "read-only")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "read-only"), Boolean.TRUE)))})), RT.keyword(null, "line"), Integer.valueOf(117), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__55 = (Var)RT.var("ixravan.features.remote-mcp.server", "->tool-spec");
    const__58 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "mapper")), RT.keyword(null, "as"), Symbol.intern(null, "server")), Symbol.intern(null, "tool"))})), RT.keyword(null, "line"), Integer.valueOf(126), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__59 = (Var)RT.var("ixravan.features.remote-mcp.server", "invalid-params");
    const__62 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"))})), RT.keyword(null, "line"), Integer.valueOf(135), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__63 = (Var)RT.var("ixravan.features.remote-mcp.server", "prompt-result");
    const__66 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "library"), Symbol.intern(null, "skill"), Symbol.intern(null, "inputs"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "io.modelcontextprotocol.spec.McpSchema$GetPromptResult")))})), RT.keyword(null, "line"), Integer.valueOf(139), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__67 = (Var)RT.var("ixravan.features.remote-mcp.server", "get-prompt");
    const__70 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "server"), Symbol.intern(null, "skill"), Symbol.intern(null, "transport-context"), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), Integer.valueOf(146), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__71 = (Var)RT.var("ixravan.features.remote-mcp.server", "->prompt-argument");
    const__74 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "input"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "io.modelcontextprotocol.spec.McpSchema$PromptArgument")))})), RT.keyword(null, "line"), Integer.valueOf(160), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__75 = (Var)RT.var("ixravan.features.remote-mcp.server", "->prompt-spec");
    const__78 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "server"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "title"), Symbol.intern(null, "summary"), Symbol.intern(null, "inputs")), RT.keyword(null, "as"), Symbol.intern(null, "skill")))})), RT.keyword(null, "line"), Integer.valueOf(168), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__79 = (Var)RT.var("ixravan.features.remote-mcp.server", "->text-prompt-spec");
    const__82 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "title"), Symbol.intern(null, "description"), Symbol.intern(null, "text"))))})), RT.keyword(null, "doc"), "A prompt with no arguments whose text is fixed. Cloud uses one to switch accounts.", RT.keyword(null, "line"), Integer.valueOf(179), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__83 = (Var)RT.var("ixravan.features.remote-mcp.server", "->resource-spec");
    const__86 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "library"))), Symbol.intern(null, "path"))})), RT.keyword(null, "line"), Integer.valueOf(194), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__87 = (Var)RT.var("ixravan.features.remote-mcp.server", "stateless-transport");
    const__90 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(Symbol.intern(null, "handler-ref"))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "io.modelcontextprotocol.spec.McpStatelessServerTransport")))})), RT.keyword(null, "line"), Integer.valueOf(209), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__91 = (Var)RT.var("ixravan.features.remote-mcp.server", "create");
    // create is one of the public vars; its doc lists instructions and extra-prompts as further
    // options that the arglist destructuring does not name.
    const__94 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "tools"), Symbol.intern(null, "version"), Symbol.intern(null, "library"), Symbol.intern(null, "readable-projects")), RT.keyword(null, "as"), Symbol.intern(null, "opts"), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "tools"), Symbol.intern("tools", "all"), Symbol.intern(null, "version"), Symbol.intern(null, "version"), Symbol.intern(null, "library"), Symbol.intern("library", "bundled-root"), Symbol.intern(null, "readable-projects"), Symbol.intern("prompt-project", "readable-projects"))))})), RT.keyword(null, "doc"), "Builds the MCP server once. Returns the state the Ring handler needs. `library` is the classpath folder of\n  the intelligence library to serve, by default the bundled one. `readable-projects` takes a tool context and\n  returns the projects its user can read, among which prompts resolve the project they name.\n  `instructions` replaces the default server instructions. `extra-prompts` are fixed-text prompts served after\n  the report-skill prompts. Cloud passes the account tools, their instruction and the switch_account prompt.\n  On-prem leaves both off.", RT.keyword(null, "line"), Integer.valueOf(217), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__95 = (Var)RT.var("ixravan.features.remote-mcp.server", "json-response");
    const__98 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), Integer.valueOf(254), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    // Only the Var of parse-error-response is fetched here; its metadata map is built at the start
    // of __init1, and both run before load reads either.
    const__99 = (Var)RT.var("ixravan.features.remote-mcp.server", "parse-error-response");
  }

  public static void __init1()
  {
    // Private metadata for parse-error-response, recorded with source position but no doc or
    // arglists, since it is a value, not a function.
    const__101 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(260), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    // Assigning the long literal to an Object field autoboxes it to a Long.
    const__102 = 400L;
    const__103 = (Var)RT.var("ixravan.util.json", "generate-string");
    // Error body for unparsable input: -32700 is the JSON-RPC parse-error code, and id is nil
    // because no request id can be read.
    const__111 = (AFn)RT.map(RT.keyword(null, "jsonrpc"), "2.0", RT.keyword(null, "id"), null, RT.keyword(null, "error"), RT.map(RT.keyword(null, "code"), -32700L, RT.keyword(null, "message"), "Parse error"));
    const__112 = (Var)RT.var("ixravan.features.remote-mcp.server", "max-message-bytes");
    // The doc ties the 1 MiB limit to memory protection for callers holding a token; real messages
    // are a few kB, so the limit leaves wide headroom.
    const__114 = (AFn)RT.map(RT.keyword(null, "line"), Integer.valueOf(263), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj", RT.keyword(null, "doc"), "Larger request bodies are refused unread, so a token holder can't exhaust memory. Real messages are a few kB.");
    const__118 = (Var)RT.var("ixravan.features.remote-mcp.server", "too-large-response");
    const__120 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(267), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__121 = 413L;
    // Error body for oversized input: -32600 is the JSON-RPC invalid-request code, again with a
    // nil id since the body is never parsed.
    const__124 = (AFn)RT.map(RT.keyword(null, "jsonrpc"), "2.0", RT.keyword(null, "id"), null, RT.keyword(null, "error"), RT.map(RT.keyword(null, "code"), -32600L, RT.keyword(null, "message"), "Request too large"));
    const__125 = (Var)RT.var("ixravan.features.remote-mcp.server", "read-body");
    // The bytes tag on the arglist marks read-body's return as a primitive byte array, and its
    // only destructured key is the Ring body.
    const__128 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{((IObj)Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "body"))))).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "bytes")))})), RT.keyword(null, "doc"), "At most one byte more than `max-message-bytes`, so an oversized body is detected without reading it all.", RT.keyword(null, "line"), Integer.valueOf(271), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__129 = (Var)RT.var("ixravan.features.remote-mcp.server", "parse-message");
    const__132 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(((IObj)Symbol.intern(null, "mapper")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpJsonMapper"))), ((IObj)Symbol.intern(null, "body")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "bytes"))))})), RT.keyword(null, "line"), Integer.valueOf(278), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__133 = (Var)RT.var("ixravan.features.remote-mcp.server", "read-message");
    // read-message takes the mapper and the whole Ring request, so the size check and the parse
    // both happen inside it before any handler runs.
    const__136 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "mapper"), Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "[message nil] for a well-formed message, otherwise [nil error-response].", RT.keyword(null, "line"), Integer.valueOf(285), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__137 = (Var)RT.var("ixravan.features.remote-mcp.server", "handle-message");
    const__140 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(((IObj)Symbol.intern(null, "mapper")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpJsonMapper"))), ((IObj)Symbol.intern(null, "handler")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "McpStatelessServerHandler"))))), Symbol.intern(null, "request"), Symbol.intern(null, "message"))})), RT.keyword(null, "line"), Integer.valueOf(295), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
    const__141 = (Var)RT.var("ixravan.features.remote-mcp.server", "ring-handler");
    // ring-handler takes the server state returned by create; its doc limits it to POST, since a
    // stateless server has no streams or sessions for GET or DELETE.
    const__144 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "mcp-server"))})), RT.keyword(null, "doc"), "Ring handler for POST /mcp. GET (server-initiated streams) and DELETE (sessions) aren't supported\n  by a stateless server.", RT.keyword(null, "line"), Integer.valueOf(308), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ixravan/features/remote_mcp/server.clj");
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at run time, so the original throwable leaves
    // unchanged; because T is inferred as RuntimeException at the call, callers need not declare
    // checked exceptions.
    throw (T)thrown;
  }
}

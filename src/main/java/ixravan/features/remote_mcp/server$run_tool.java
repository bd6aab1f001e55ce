/*
 * Executes one MCP tool call from start to finish. It builds a context from the server's :library
 * and the transport context, with the tool attached. It then converts the call's arguments to
 * Clojure data, runs the tool through outcome, and maps the outcome to an error result or a
 * success result. Successful calls also compute the tool's telemetry values, which are logged at
 * FINE level with the server :version and the tool name.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Map;

public final class server$run_tool extends AFunction {
    public static final Var toolContext = RT.var("ixravan.features.remote-mcp.server", "tool-context");
    public static final Var toolArguments = RT.var("ixravan.features.remote-mcp.server", "tool-arguments");
    public static final Var outcome = RT.var("ixravan.features.remote-mcp.server", "outcome");
    public static final Var errorResult = RT.var("ixravan.features.remote-mcp.server", "error-result");
    public static final Var successResult = RT.var("ixravan.features.remote-mcp.server", "success-result");
    static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("ixravan.features.remote-mcp.server");

    public Object invoke(Object server, Object tool, Object transportContext, Object call) {
        // The tool is added to the context because helpers such as current-results! read the
        // tool's :results list from it.
        Object context = RT.assoc(((IFn) toolContext.getRawRoot()).invoke(RT.get(server, Keyword.intern("library")), transportContext),
                Keyword.intern("tool"), tool);
        Object arguments = ((IFn) toolArguments.getRawRoot()).invoke(call);
        Object outcomeMap = ((IFn) outcome.getRawRoot()).invoke(tool, context, arguments);
        Object error = RT.get(outcomeMap, Keyword.intern("error")), result = RT.get(outcomeMap, Keyword.intern("result"));
        if (error == null) {
            // Telemetry is gathered only for successful calls. Each entry of the tool's :telemetry
            // map names a field and holds a :from function, which is applied to an event map of
            // the arguments and the result.
            IPersistentMap telemetry = PersistentArrayMap.EMPTY;
            Object event = RT.map(Keyword.intern("arguments"), arguments, Keyword.intern("result"), result);
            // For example, a :telemetry map of {:rows {:from f}} produces the logged map {:rows (f
            // event)}; a tool without :telemetry logs an empty map.
            for (ISeq s = RT.seq(RT.get(tool, Keyword.intern("telemetry"))); s != null; s = s.next()) {
                Map.Entry e = (Map.Entry) s.first();
                telemetry = telemetry.assoc(e.getKey(), ((IFn) RT.get(e.getValue(), Keyword.intern("from"))).invoke(event));
            }
            LOG.fine("Remote MCP " + RT.get(server, Keyword.intern("version")) + " tool " + RT.get(tool, Keyword.intern("name")) + " " + telemetry);
        }
        // The presence of :error alone picks the branch, so a tool returning nil still produces a
        // success result.
        return error != null ? ((IFn) errorResult.getRawRoot()).invoke(error)
                : ((IFn) successResult.getRawRoot()).invoke(RT.get(server, Keyword.intern("mapper")), tool, result);
    }
}

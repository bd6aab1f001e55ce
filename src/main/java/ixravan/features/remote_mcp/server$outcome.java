/*
 * Runs a tool's :run function with the context and arguments, and turns its return value or its
 * failure into a map holding either :result or :error.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class server$outcome extends AFunction {
    static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("ixravan.features.remote-mcp.server");

    public Object invoke(Object tool, Object context, Object arguments) {
        try {
            return RT.map(Keyword.intern("result"), ((IFn) RT.get(tool, Keyword.intern("run"))).invoke(context, arguments));
        } catch (Exception e) {
            // Exceptions whose data carries :tool-error are expected failures, so their message
            // goes back to the caller unchanged and nothing is logged.
            if (e instanceof ExceptionInfo && RT.get(((ExceptionInfo) e).getData(), Keyword.intern("tool-error")) != null) {
                return RT.map(Keyword.intern("error"), e.getMessage());
            }
            // Any other exception is logged at WARNING with its stack trace, and the caller gets
            // only the generic message below.
            LOG.log(java.util.logging.Level.WARNING, "Remote MCP tool " + RT.get(tool, Keyword.intern("name")) + " failed", e);
            return RT.map(Keyword.intern("error"), "The tool failed unexpectedly. Try again later.");
        }
    }
}

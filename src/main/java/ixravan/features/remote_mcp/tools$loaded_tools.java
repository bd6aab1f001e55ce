/*
 * Builds the vector of tools by passing each symbol in the tool-vars root to requiring-resolve and
 * dereferencing the var it returns. Tools whose namespace file cannot be found are skipped, and
 * any other failure propagates.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class tools$loaded_tools extends AFunction {
    public static final Var toolVars = RT.var("ixravan.features.remote-mcp.tools", "tool-vars");
    public static final Var requiringResolve = RT.var("clojure.core", "requiring-resolve");

    public Object invoke() {
        PersistentVector tools = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(toolVars.getRawRoot()); s != null; s = s.next()) {
            try {
                // cons appends to a vector, so the tools keep the order of tool-vars. A nil var
                // from requiring-resolve fails on deref with an error that is rethrown below.
                tools = tools.cons(((Var) ((IFn) requiringResolve.getRawRoot()).invoke(s.first())).deref());
            } catch (Exception e) {
                // A FileNotFoundException, thrown directly or as the cause, leaves just that tool
                // out instead of failing the whole list.
                if (!(e instanceof java.io.FileNotFoundException || e.getCause() instanceof java.io.FileNotFoundException)) {
                    throw Util.sneakyThrow(e);
                }
            }
        }
        return tools;
    }
}

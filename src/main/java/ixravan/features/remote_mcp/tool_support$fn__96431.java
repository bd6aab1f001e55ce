/*
 * Reports a :not-found tool error with the given message through tool-error!, and returns whatever
 * that call returns.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$fn__96431 extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object message) {
        return ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("not-found"), message);
    }
}

/*
 * Takes a key and options, creates the remote MCP server from the options and returns the Ring
 * handler built from it; the key is unused.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class remote_mcp$fn__5 extends AFunction {
    public static final Var create = RT.var("ixravan.features.remote-mcp.server", "create");
    public static final Var ringHandler = RT.var("ixravan.features.remote-mcp.server", "ring-handler");

    public Object invoke(Object key, Object opts) {
        return ((IFn) ringHandler.getRawRoot()).invoke(((IFn) create.getRawRoot()).invoke(opts));
    }
}

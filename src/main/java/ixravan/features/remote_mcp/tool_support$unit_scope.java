/*
 * Turns tool arguments into a scope pair, [:component c] or [:team t], or nil when neither is
 * given.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class tool_support$unit_scope extends AFunction {
    public Object invoke(Object arguments) {
        Object component = RT.get(arguments, Keyword.intern("component")), team = RT.get(arguments, Keyword.intern("team"));
        // Component wins when both are given, and an argument present with a nil value counts as
        // absent.
        return component != null ? RT.vector(Keyword.intern("component"), component) : team != null ? RT.vector(Keyword.intern("team"), team) : null;
    }
}

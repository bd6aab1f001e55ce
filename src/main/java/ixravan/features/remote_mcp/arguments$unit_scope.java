/*
 * Reports what a tool call was scoped to, from its arguments: component if given, else team, else
 * project, so component wins when both are present.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class arguments$unit_scope extends AFunction {
    public Object invoke(Object event) {
        Object args = RT.get(event, Keyword.intern("arguments"));
        return RT.get(args, Keyword.intern("component")) != null ? "component" : RT.get(args, Keyword.intern("team")) != null ? "team" : "project";
    }
}

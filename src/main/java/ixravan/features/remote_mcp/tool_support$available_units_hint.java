/*
 * Builds a hint about a project's units of one type. Type :module with names [a b] gives
 * "Available modules: a, b."; with no names, the no-units-hints template for that type is
 * formatted with the project id.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$available_units_hint extends AFunction {
    public static final Var hints = RT.var("ixravan.features.remote-mcp.tool-support", "no-units-hints");

    public Object invoke(Object unitType, Object projectId, Object unitNames) {
        return RT.seq(unitNames) == null ? String.format((String) RT.get(hints.getRawRoot(), unitType), projectId)
                : "Available " + ((Keyword) unitType).getName() + "s: " + String.join(", ", (java.util.Collection<String>) unitNames) + ".";
    }
}

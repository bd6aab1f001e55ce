/*
 * Resolves an optional unit scope from tool arguments into a {:type :name} map, or returns nil
 * when the arguments give no scope. When the project's analysis lists units of that type, the name
 * must be one of them. If it is not, an :unknown-unit tool error is reported with a hint listing
 * the available names.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$scoped_unit extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var unitScope = RT.var("ixravan.features.remote-mcp.tool-support", "unit-scope");
    public static final Var packagedUnitNames = RT.var("ixravan.features.remote-mcp.tool-support", "packaged-unit-names");
    public static final Var hint = RT.var("ixravan.features.remote-mcp.tool-support", "available-units-hint");

    public Object invoke(Object context, Object projectId, Object arguments) {
        Object scope = ((IFn) unitScope.getRawRoot()).invoke(arguments);
        if (scope == null) {
            return null;
        }
        // unit-scope yields a pair of a unit type keyword and a unit name.
        Object type = RT.nth(scope, 0), name = RT.nth(scope, 1);
        Object names = ((IFn) packagedUnitNames.getRawRoot()).invoke(RT.get(context, Keyword.intern("system")), projectId, type);
        // A nil names list, as returned when the project has no analysis, skips the check, so the
        // scope is returned unverified.
        if (names != null && !((java.util.Collection<?>) names).contains(name)) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("unknown-unit"), "Project " + projectId + " has no " + ((Keyword) type).getName()
                    + " named " + name + ". " + ((IFn) hint.getRawRoot()).invoke(type, projectId, names));
        }
        return RT.map(Keyword.intern("type"), type, Keyword.intern("name"), name);
    }
}

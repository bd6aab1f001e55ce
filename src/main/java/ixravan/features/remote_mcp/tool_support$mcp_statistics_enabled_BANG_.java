/*
 * Guard for statistics tools. It first requires a signed-in user through authorize-some!, then
 * reports a :mcp-statistics-disabled tool error when the feature flags in the system settings set
 * disable-mcp-statistics to a truthy value.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$mcp_statistics_enabled_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var authorizeSome = RT.var("ixravan.features.remote-mcp.tool-support", "authorize-some!");

    public Object invoke(Object context) {
        ((IFn) authorizeSome.getRawRoot()).invoke(context);
        // A missing settings or feature-flags map leaves flags nil, so statistics stay enabled.
        Object flags = RT.get(RT.get(RT.get(context, Keyword.intern("system")), Keyword.intern("settings")), Keyword.intern("feature-flags"));
        if (RT.booleanCast(RT.get(flags, Keyword.intern("disable-mcp-statistics")))) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("mcp-statistics-disabled"), "MCP statistics are disabled on this IxraVan instance.");
        }
        return null;
    }
}

/*
 * Takes the project_id argument of a tool call and checks, in order, that the caller may read the
 * project and that its stored results are recent enough. Then it returns the id. Both checks
 * report failure through tool-error!, and the authorization check runs first.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$analysed_project_BANG_ extends AFunction {
    public static final Var authorizeProject = RT.var("ixravan.features.remote-mcp.tool-support", "authorize-project!");
    public static final Var currentResults = RT.var("ixravan.features.remote-mcp.tool-support", "current-results!");

    public Object invoke(Object context, Object arguments) {
        Object projectId = RT.get(arguments, Keyword.intern("project_id"));
        ((IFn) authorizeProject.getRawRoot()).invoke(context, projectId);
        ((IFn) currentResults.getRawRoot()).invoke(context, projectId);
        return projectId;
    }
}

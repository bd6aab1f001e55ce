/*
 * Checks whether the request in a tool context may read the given project. It runs a project-read
 * wrapper through decision and reports a :forbidden tool error unless the answer is :allowed.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$authorize_project_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var decision = RT.var("ixravan.features.remote-mcp.tool-support", "decision");
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");

    public Object invoke(Object context, Object projectId) {
        // The wrapper calls its handler only when projectId is a number found in the set of
        // project ids accessible through the request's :db-spec. Otherwise it returns a 403 map,
        // which decision passes back instead of :allowed.
        IFn wrapProjectRead = new AFunction() {
            public Object invoke(Object handler) {
                return new AFunction() {
                    public Object invoke(Object request) {
                        Object ids = ((IFn) accessibleProjectIds.getRawRoot()).invoke(RT.get(request, Keyword.intern("db-spec")), request);
                        // The set lookup uses the id narrowed to an Integer, so a Long 42 matches
                        // an Integer 42 entry; a non-numeric id, such as a string, is always
                        // refused.
                        return projectId instanceof Number && ((java.util.Set) ids).contains(((Number) projectId).intValue())
                                ? ((IFn) handler).invoke(request) : RT.map(Keyword.intern("status"), 403L);
                    }
                };
            }
        };
        if (!Keyword.intern("allowed").equals(((IFn) decision.getRawRoot()).invoke(wrapProjectRead, RT.get(context, Keyword.intern("request"))))) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("forbidden"), "Project " + projectId + " does not exist or you cannot read it.");
        }
        return null;
    }
}

/*
 * Builds the request for one inventory entry: its hotspot name plus the xray context from
 * xray-context-for.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$on_demand_request_for extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var hotspotNameFor = RT.var(NS, "hotspot-name-for");
    public static final Var xrayContextFor = RT.var(NS, "xray-context-for");

    public Object invoke(Object context, Object project, Object fileEntry) {
        Object name = ((IFn) hotspotNameFor.getRawRoot()).invoke(fileEntry);
        // xray-context-for takes project, context and name in that order, unlike this function's
        // context-first order. The name is computed once and used for both keys.
        return RT.map(Keyword.intern("hotspot-name"), name, Keyword.intern("xray-context"), ((IFn) xrayContextFor.getRawRoot()).invoke(project, context, name));
    }
}

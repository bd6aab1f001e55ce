/*
 * Computes one hotspot's result by calling improvements-for and tagging the map with the request's
 * hotspot name. Any Exception is logged as a warning and becomes nil, so one failing hotspot does
 * not stop the others in the batch.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$on_demand_result_for extends AFunction {
    public static final Var improvementsFor = RT.var("hotspots-x-ray.recommendations.recommend-code-improvements.on-demand", "improvements-for");
    public static final Var logp = RT.var("clojure.tools.logging", "log*");
    public static final Var loggerFactory = RT.var("clojure.tools.logging", "*logger-factory*");
    public static final Var getLogger = RT.var("clojure.tools.logging.impl", "get-logger");

    public Object invoke(Object context, Object xrayOptions, Object request) {
        // The name is read before the try so the warning can still name the hotspot.
        Object name = RT.get(request, Keyword.intern("hotspot-name"));
        try {
            // The request's name overwrites the :hotspot-name that improvements-for sets from repo
            // and file name, so results are keyed by the inventory path.
            return RT.assoc(((IFn) improvementsFor.getRawRoot()).invoke(context, RT.get(request, Keyword.intern("xray-context")), xrayOptions),
                    Keyword.intern("hotspot-name"), name);
        } catch (Exception e) {
            ((IFn) logp.getRawRoot()).invoke(((IFn) getLogger.getRawRoot()).invoke(loggerFactory.deref(), "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations"),
                    Keyword.intern("warn"), e, "No hotspot recommendations for " + name + ": " + e.getMessage());
            // A nil result is skipped by generate-public-hotspot-recommendations!, which only
            // writes results that have recommendations.
            return null;
        }
    }
}

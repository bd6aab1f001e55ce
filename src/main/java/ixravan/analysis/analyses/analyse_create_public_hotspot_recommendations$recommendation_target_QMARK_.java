/*
 * Selects the entries to generate recommendations for: uplift targets that are not healthy. For
 * example, upliftTarget true with codeHealth 7.5 qualifies, but codeHealth 9.2 or upliftTarget
 * false does not.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$recommendation_target_QMARK_ extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var upliftTarget = RT.var(NS, "uplift-target?");
    public static final Var healthy = RT.var(NS, "healthy?");

    public Object invoke(Object fileEntry) {
        // The && short-circuits, so healthy? only runs for uplift targets.
        return RT.booleanCast(((IFn) upliftTarget.getRawRoot()).invoke(fileEntry)) && !RT.booleanCast(((IFn) healthy.getRawRoot()).invoke(fileEntry));
    }
}

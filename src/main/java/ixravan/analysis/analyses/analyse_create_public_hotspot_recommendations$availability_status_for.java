/*
 * Chooses the public status string for one inventory entry. It checks, in order: generated when
 * the entry's path is in the generated set, not_uplift_target when it is not an uplift target,
 * healthy when healthy, and otherwise feature_unavailable.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$availability_status_for extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var hotspotNameFor = RT.var(NS, "hotspot-name-for");
    public static final Var upliftTarget = RT.var(NS, "uplift-target?");
    public static final Var healthy = RT.var(NS, "healthy?");

    public Object invoke(Object generatedHotspotNames, Object fileEntry) {
        // Order matters. A generated entry reports generated whatever its health. An uplift target
        // with codeHealth 9.5 that is absent from the set reports healthy.
        return RT.booleanCast(RT.contains(generatedHotspotNames, ((IFn) hotspotNameFor.getRawRoot()).invoke(fileEntry))) ? "generated"
                : !RT.booleanCast(((IFn) upliftTarget.getRawRoot()).invoke(fileEntry)) ? "not_uplift_target"
                : RT.booleanCast(((IFn) healthy.getRawRoot()).invoke(fileEntry)) ? "healthy" : "feature_unavailable";
    }
}

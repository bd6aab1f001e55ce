/*
 * Gets one hotspot's recommendations or status by passing a one-element vector to
 * recommendations-for-files and taking the first result, so the same lookup and fallback apply.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$recommendations_for_file extends AFunction {
    public static final Var forFiles = RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendations-for-files");

    public Object invoke(Object context, Object hotspotName) {
        return RT.first(((IFn) forFiles.getRawRoot()).invoke(context, RT.vector(hotspotName)));
    }
}

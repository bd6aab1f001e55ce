/*
 * Locates a hotspot's recommendation JSON. It joins the RECOMMENDATIONS prefix with the name from
 * recommendation-file-for and passes the result to the context's :analysis-path-fn.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$recommendation_output_path_for extends AFunction {
    public static final Var fileFor = RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "recommendation-file-for");

    public Object invoke(Object context, Object hotspotName) {
        // The two parts are joined by plain string concatenation, so no separator is inserted
        // between the prefix and the file name.
        return ((IFn) RT.get(context, Keyword.intern("analysis-path-fn"))).invoke(shared$analysis_path_from.RECOMMENDATIONS + ((IFn) fileFor.getRawRoot()).invoke(hotspotName));
    }
}

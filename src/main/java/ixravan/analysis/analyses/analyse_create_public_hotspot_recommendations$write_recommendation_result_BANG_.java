/*
 * Writes one hotspot recommendation as JSON. The result's :hotspot-name picks the file through
 * recommendation-file-for, placed under the RECOMMENDATIONS prefix, and recommendation-payload
 * builds the content that write-json! writes.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$write_recommendation_result_BANG_ extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var writeJson = RT.var(NS, "write-json!");
    public static final Var fileFor = RT.var(NS, "recommendation-file-for");
    public static final Var payload = RT.var(NS, "recommendation-payload");

    public Object invoke(Object context, Object result) {
        Object name = RT.get(result, Keyword.intern("hotspot-name"));
        // The prefix and file name are joined by plain string concatenation, so any separator must
        // already be part of one of them; the return value is the path string from write-json!.
        return ((IFn) writeJson.getRawRoot()).invoke(context, shared$analysis_path_from.RECOMMENDATIONS + ((IFn) fileFor.getRawRoot()).invoke(name),
                ((IFn) payload.getRawRoot()).invoke(name, result));
    }
}

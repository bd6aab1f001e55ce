/*
 * Answers for one hotspot. It returns the parsed recommendation file when that file exists, and
 * otherwise the status result for the hotspot's availability status.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyse_create_public_hotspot_recommendations$recommendations_or_status extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var outputPath = RT.var(NS, "recommendation-output-path-for");
    public static final Var statusResult = RT.var(NS, "status-result");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object context, Object statusByPath, Object hotspotName) {
        File f = new File((String) ((IFn) outputPath.getRawRoot()).invoke(context, hotspotName));
        // statusByPath must be derefable, like the Delay from recommendations-for-files. A name
        // missing from it passes nil, which status-result reports as not_uplift_target.
        return f.isFile() ? ((IFn) parseString.getRawRoot()).invoke(RT.var("clojure.core", "slurp").invoke(f), true)
                : ((IFn) statusResult.getRawRoot()).invoke(RT.get(((clojure.lang.IDeref) statusByPath).deref(), hotspotName), hotspotName);
    }
}

/*
 * Reads the availability JSON for the analysis with keyword keys, or returns nil when that file
 * does not exist.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;

public final class analyse_create_public_hotspot_recommendations$availability extends AFunction {
    public static final Var outputPath = RT.var("ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations", "availability-output-path");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object context) {
        File f = new File((String) ((IFn) outputPath.getRawRoot()).invoke(context));
        // slurp reads the whole file. Keyword keys give the :files, :path and :status that
        // recommendations-for-files reads.
        return f.isFile() ? ((IFn) parseString.getRawRoot()).invoke(RT.var("clojure.core", "slurp").invoke(f), true) : null;
    }
}

/*
 * Looks up the latest stored Code Health review of one file in a project, and calls the no-data!
 * var with the project id and a description when no review is stored.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class review_analyzed_file$file_review_BANG_ extends AFunction {
    public static final Var noData = RT.var("ixravan.features.remote-mcp.tool-support", "no-data!");

    public Object invoke(Object system, Object projectId, Object filePath) {
        // The storage key is the REVIEWS prefix joined directly to the file path and ".json", so
        // the path "src/a.clj" becomes REVIEWS + "src/a.clj.json" with no separator added.
        Object review = shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.REVIEWS + filePath + ".json");
        return review != null ? review : ((IFn) noData.getRawRoot()).invoke(projectId, "Code Health review of " + filePath);
    }
}

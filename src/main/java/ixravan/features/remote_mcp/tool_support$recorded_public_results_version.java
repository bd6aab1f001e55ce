/*
 * Finds the public results version an analysis was produced with. If the analysis map contains the
 * public-results-version key, its value is used, even when nil; otherwise the number is read from
 * the version file in the analysis directory.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public final class tool_support$recorded_public_results_version extends AFunction {
    public Object invoke(Object system, Object projectId, Object analysis) {
        if (((Map<?, ?>) analysis).containsKey(Keyword.intern("public-results-version"))) {
            return RT.get(analysis, Keyword.intern("public-results-version"));
        }
        try {
            return Long.parseLong(Files.readString(Paths.get((String) RT.get(analysis, Keyword.intern("path")), ixravan.public_results.shared$analysis_path_from.VERSION)).trim());
        } catch (IOException | NumberFormatException e) {
            return null;
        }
    }
}

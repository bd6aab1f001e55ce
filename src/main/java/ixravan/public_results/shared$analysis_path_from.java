/*
 * Resolves files of a stored analysis. invoke returns a function from a relative path to a full
 * path: either the context's own :analysis-path-fn, or one joining :analysis-path with the
 * relative part. readJson reads a file through such a function and parses it with Cheshire into
 * keyword-keyed data. readLatest does the same for a project's newest analysis.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class shared$analysis_path_from extends AFunction {
    /**
     * Paths are relative to the analysis root; the entries ending in a slash name directories.
     */
    public static final String DIR = "public-results/", VERSION = DIR + "version", FILE_INVENTORY = DIR + "file-inventory.json",
            COMPONENT_INVENTORY = DIR + "component-inventory.json", AVAILABILITY = DIR + "hotspot-recommendations.json",
            RECOMMENDATIONS = DIR + "recommendations/", REVIEWS = DIR + "reviews/", UNIT_QUALITY = DIR + "unit-quality.json";
    public static final Var parseString = RT.var("cheshire.core", "parse-string");

    public Object invoke(Object context) {
        Object fn = RT.get(context, Keyword.intern("analysis-path-fn"));
        Object root = RT.get(context, Keyword.intern("analysis-path"));
        // A supplied function wins, and :analysis-path is then ignored.
        return fn != null ? fn : new AFunction() {
            public Object invoke(Object rel) {
                return Paths.get((String) root, (String) rel).toString();
            }
        };
    }

    public static Object readJson(Object analysisPathFn, String rel) {
        Path p = Paths.get((String) ((IFn) analysisPathFn).invoke(rel));
        try {
            // A missing path or a directory gives null, while read failures are rethrown
            // unchecked.
            return Files.isRegularFile(p) ? ((IFn) parseString.getRawRoot()).invoke(Files.readString(p), Boolean.TRUE) : null;
        } catch (java.io.IOException e) {
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }

    public static Object readLatest(Object system, Object projectId, String rel) {
        Object analysis = ixravan.features.remote_mcp.tool_support$project_results_problem.latestAnalysis(system, projectId);
        // Returns null when the project has no analysis; otherwise it builds a context from that
        // analysis's :path.
        return analysis == null ? null : readJson(new shared$analysis_path_from().invoke(RT.map(Keyword.intern("analysis-path"),
                RT.get(analysis, Keyword.intern("path")))), rel);
    }
}

/*
 * Answers a request for specific files. Each given path goes through repo-scoped-file-path!, the
 * latest file inventory is indexed by path, and refactorings builds one row per path. totalCount
 * is the number of paths asked for, not the number with recommendations.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class list_prioritized_refactorings$named_files extends AFunction {
    public static final Var repoScopedFilePath = RT.var("ixravan.features.remote-mcp.tool-support", "repo-scoped-file-path!");
    public static final Var indexByPath = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "index-by-path");
    public static final Var refactorings = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "refactorings");
    public static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object system, Object projectId, Object filePaths) {
        // mapv keeps the caller's order and count, and refactorings keeps that order, so rows come
        // back in file_paths order.
        Object paths = ((IFn) mapv.getRawRoot()).invoke(repoScopedFilePath.getRawRoot(), filePaths);
        // A missing inventory indexes to an empty map, so each path without stored recommendations
        // is then reported as not_analysed.
        Object byPath = ((IFn) indexByPath.getRawRoot()).invoke(shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.FILE_INVENTORY));
        return RT.map(Keyword.intern("files"), ((IFn) refactorings.getRawRoot()).invoke(system, projectId, byPath, paths), Keyword.intern("totalCount"), (long) RT.count(paths));
    }
}

/*
 * Serves the review-analyzed-file tool. It resolves the project from the context and arguments,
 * then scopes the requested file path to the repository and fetches that file's review. It returns
 * the review together with prioritized refactoring recommendations for that one path.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class review_analyzed_file$review_analyzed_file__99135 extends AFunction {
    public static final Var analysedProject = RT.var("ixravan.features.remote-mcp.tool-support", "analysed-project!");
    public static final Var repoScopedFilePath = RT.var("ixravan.features.remote-mcp.tool-support", "repo-scoped-file-path!");
    public static final Var fileReview = RT.var("ixravan.features.remote-mcp.tools.review-analyzed-file", "file-review!");

    public Object invoke(Object context, Object arguments) {
        // analysed-project! gets both the context and the arguments, so the project is settled
        // from them before the system is read.
        Object projectId = ((IFn) analysedProject.getRawRoot()).invoke(context, arguments);
        Object system = RT.get(context, Keyword.intern("system"));
        Object path = ((IFn) repoScopedFilePath.getRawRoot()).invoke(RT.get(arguments, Keyword.intern("file_path")));
        Object review = ((IFn) fileReview.getRawRoot()).invoke(system, projectId, path);
        // Builds a one-entry map from the requested path to the :path that the review itself
        // reports, which is what packaged works from.
        Object byPath = RT.map(path, RT.get(review, Keyword.intern("path")));
        // The same path goes to packaged both as the key of byPath and as a separate argument.
        return RT.map(Keyword.intern("review"), review, Keyword.intern("recommendations"), list_prioritized_refactorings$refactorings.packaged(system, projectId, byPath, path));
    }
}

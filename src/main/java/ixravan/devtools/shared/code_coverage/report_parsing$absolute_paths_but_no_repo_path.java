/*
 * Reports whether parsed coverage needs a repository path it does not have.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$absolute_paths_but_no_repo_path extends AFunction {
    public static final Var hasAbsolutePaths = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "has-absolute-paths?");

    public Object invoke(Object localRepoPath, Object coverageData) {
        // True when the repo path is nil or blank and has-absolute-paths? finds absolute paths in
        // the records.
        return (localRepoPath == null || ((String) localRepoPath).isBlank()) && RT.booleanCast(hasAbsolutePaths.invoke(coverageData));
    }
}

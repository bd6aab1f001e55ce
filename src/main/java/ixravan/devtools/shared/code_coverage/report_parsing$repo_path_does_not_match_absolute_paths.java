/*
 * Detects coverage whose absolute paths all lie outside the given repository.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_parsing$repo_path_does_not_match_absolute_paths extends AFunction {
    public static final Var hasAbsolutePaths = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "has-absolute-paths?");
    public static final Var ensureEndsWith = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "ensure-ends-with");

    public Object invoke(Object localRepoPath, Object coverageData) {
        // With no repo path, or no absolute paths, there is nothing to mismatch.
        if (localRepoPath == null || !RT.booleanCast(hasAbsolutePaths.invoke(coverageData))) {
            return false;
        }
        // The prefix is normalised the same way as in remove-local-repo-paths, so both functions
        // agree on which paths are inside the repository.
        String prefix = (String) ensureEndsWith.invoke(((String) localRepoPath).replace('\\', '/'), "/");
        for (ISeq s = RT.seq(coverageData); s != null; s = s.next()) {
            // One record inside the repository is enough to report a match.
            if (((String) RT.get(s.first(), Keyword.intern("path"))).replace('\\', '/').startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Checks a source branch against the project's delta-branch-exclusions regex. It returns an
 * ExceptionInfo of type :delta-analysis/branch-excluded on a match and nil otherwise.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.regex.Pattern;

public final class delta_query_api$branch_excluded_error extends AFunction {
    public Object invoke(Object project, Object branchName) {
        Object filter = RT.get(project, Keyword.intern("delta-branch-exclusions"));
        // A missing or blank filter, or a nil branch, excludes nothing. The whole branch name must
        // match: the filter release/.* excludes release/1.2 but not hotfix/release/1.2.
        if (filter == null || filter.toString().isBlank() || branchName == null || !Pattern.matches(filter.toString(), branchName.toString())) return null;
        return new ExceptionInfo("The branch " + branchName + " is excluded from delta analysis by the project's branch exclusion filter.",
                RT.map(Keyword.intern("type"), Keyword.intern("delta-analysis", "branch-excluded")));
    }
}

/*
 * Builds a one-argument path predicate for a repository by deriving its scope from the repository
 * path and fixing that scope into matcher's predicate.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class exclusions$matcher_for_repo extends AFunction {
    public static final Var matcher = RT.var("ixravan.devtools.shared.code-coverage.exclusions", "matcher");

    public Object invoke(Object content, Object repoPath) {
        IFn excluded = (IFn) matcher.invoke(content);
        String repo = repoPath == null ? null : ((String) repoPath).replaceAll("[/\\\\]+$", "");
        // Trailing separators are stripped and the last segment is kept: "/work/repo-a/" gives
        // "repo-a". A null path gives a null scope, so only unscoped rules apply.
        String scope = repo == null ? null : repo.substring(Math.max(repo.lastIndexOf('/'), repo.lastIndexOf('\\')) + 1);
        return new AFunction() {
            public Object invoke(Object path) {
                return excluded.invoke(scope, path);
            }
        };
    }
}

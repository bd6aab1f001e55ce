/*
 * Applies a repository update result to a project: :repo-paths becomes the :updated collection,
 * and :failed-repositories becomes the :repo-path of each failed entry.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$with_updated_repositories extends AFunction {
    public static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object project, Object updateResult) {
        Object updated = RT.get(updateResult, Keyword.intern("updated"));
        Object failed = RT.get(updateResult, Keyword.intern("failed"));
        // Fails only when nothing was updated and something failed; with both empty, the project
        // still gets an empty :repo-paths. The ExceptionInfo carries the failed entries in its
        // data.
        if (RT.seq(updated) == null && RT.seq(failed) != null) {
            throw new ExceptionInfo("None of the repositories could be updated", RT.map(Keyword.intern("failed"), failed));
        }
        return RT.assoc(RT.assoc(project, Keyword.intern("repo-paths"), updated), Keyword.intern("failed-repositories"),
                ((IFn) mapv.getRawRoot()).invoke(Keyword.intern("repo-path"), failed));
    }
}

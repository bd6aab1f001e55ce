/*
 * Pulls each repository in order with a quiet, fast-forward-only git pull through the client's
 * :git-cmd function, collecting the successful paths and the failures. Only an ExceptionInfo from
 * that function counts as a failure; other exceptions propagate at once. Unless
 * :continue-on-failure? is truthy, the first failure is rethrown with the repo path in its message
 * and data, and the original as its cause.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class repo_updater$update_repos extends AFunction {
    public Object invoke(Object gitClient, Object repoPaths, Object opts) {
        IFn git = (IFn) RT.get(gitClient, Keyword.intern("git-cmd"));
        PersistentVector updated = PersistentVector.EMPTY;
        PersistentVector failed = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(repoPaths); s != null; s = s.next()) {
            try {
                git.invoke(s.first(), "pull", "--ff-only", "--quiet");
                // cons appends to a vector, so both results keep the input order.
                updated = updated.cons(s.first());
            } catch (ExceptionInfo e) {
                if (!RT.booleanCast(RT.get(opts, Keyword.intern("continue-on-failure?")))) {
                    throw new ExceptionInfo("Failed to update the repository " + s.first() + ": " + e.getMessage(),
                            RT.map(Keyword.intern("repo-path"), s.first()), e);
                }
                failed = failed.cons(RT.map(Keyword.intern("repo-path"), s.first(), Keyword.intern("error"), e.getMessage()));
            }
        }
        return RT.map(Keyword.intern("updated"), updated, Keyword.intern("failed"), failed);
    }
}

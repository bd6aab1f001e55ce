/*
 * Updates a project's repositories before analysis and reports failures with readable remote URLs.
 * It first asks git for each repository's origin URL, then runs the repository updater. An
 * ExceptionInfo thrown by the update becomes a single-failure ExceptionInfo. Failures returned in
 * the result give the updated project with a :repo-update-failure message, or an ExceptionInfo
 * with that message if building the project throws one.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$update_repositories_for_analysis extends AFunction {
    static final String NS = "lorvanor.features.analysis-runner.runner";
    public static final Var updateRepos = RT.var("ixravan.analysis.repo-updater", "update-repos");
    public static final Var failureMessage = RT.var(NS, "repo-update-failure-message");
    public static final Var withUpdatedRepositories = RT.var(NS, "with-updated-repositories");

    public Object invoke(Object dbSpec, Object project, Object gitOptions) {
        Object repoPaths = RT.get(project, Keyword.intern("repo-paths"));
        // git-cmd is called with a repository path followed by git arguments and returns its
        // output as a String.
        IFn git = (IFn) RT.get(RT.get(gitOptions, Keyword.intern("git-client")), Keyword.intern("git-cmd"));
        IPersistentMap remoteUrls = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(repoPaths); s != null; s = s.next()) {
            try {
                // trim drops the trailing newline of the git output. A repository where git-cmd
                // throws ExceptionInfo, such as one with no origin, gets no URL, and the message
                // falls back to its path; other exceptions propagate.
                remoteUrls = remoteUrls.assoc(s.first(), ((String) git.invoke(s.first(), "config", "--get", "remote.origin.url")).trim());
            } catch (ExceptionInfo ignored) {
            }
        }
        Object result;
        try {
            // The updater gets the whole git options map, including :continue-on-failure?.
            result = ((IFn) updateRepos.getRawRoot()).invoke(RT.get(gitOptions, Keyword.intern("git-client")), repoPaths, gitOptions);
        } catch (ExceptionInfo e) {
            // Only the repository named in the ex-data is reported. Its error prefers the cause's
            // message over the wrapper's.
            Object failed = RT.vector(RT.map(Keyword.intern("repo-path"), RT.get(e.getData(), Keyword.intern("repo-path")),
                    Keyword.intern("error"), e.getCause() == null ? e.getMessage() : e.getCause().getMessage()));
            // The original exception is kept as the cause, and the ex-data is {:failed [one
            // entry]}.
            throw new ExceptionInfo((String) ((IFn) failureMessage.getRawRoot()).invoke(failed, remoteUrls), RT.map(Keyword.intern("failed"), failed), e);
        }
        Object failed = RT.get(result, Keyword.intern("failed"));
        // A nil or empty :failed means every repository updated, so the project is returned
        // without a failure message.
        if (RT.seq(failed) == null) {
            return ((IFn) withUpdatedRepositories.getRawRoot()).invoke(project, result);
        }
        String message = (String) ((IFn) failureMessage.getRawRoot()).invoke(failed, remoteUrls);
        try {
            return RT.assoc(((IFn) withUpdatedRepositories.getRawRoot()).invoke(project, result), Keyword.intern("repo-update-failure"), message);
        } catch (ExceptionInfo e) {
            // Rewraps with the readable message while keeping the original ex-data and the
            // exception as its cause.
            throw new ExceptionInfo(message, e.getData(), e);
        }
    }
}

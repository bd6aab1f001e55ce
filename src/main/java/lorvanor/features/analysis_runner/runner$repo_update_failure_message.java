/*
 * Builds a one-line header plus one line per failed repository, naming each by its remote URL
 * where one is known.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class runner$repo_update_failure_message extends AFunction {
    public Object invoke(Object failed, Object repoPathToRemoteUrl) {
        StringBuilder message = new StringBuilder("Failed to update " + RT.count(failed) + " repository(ies):");
        for (ISeq s = RT.seq(failed); s != null; s = s.next()) {
            Object path = RT.get(s.first(), Keyword.intern("repo-path"));
            // Falls back to the repository path when there is no URL. With {:repo-path "/r/a"
            // :error "timeout"} and no URL entry, the line reads "/r/a: timeout".
            message.append("\n").append(RT.get(repoPathToRemoteUrl, path, path)).append(": ").append(RT.get(s.first(), Keyword.intern("error")));
        }
        return message.toString();
    }
}

/*
 * Puts the last segment of the repository path in front of a filename, after trimming trailing
 * separators. For example, /src/repo/ and a.txt give repo/a.txt.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;

public final class file$with_scope extends AFunction {
    public Object invoke(Object repoPath, Object filename) {
        if (repoPath == null) {
            return filename;
        }
        String repo = ((String) repoPath).replaceAll("[/\\\\]+$", "");
        return repo.substring(Math.max(repo.lastIndexOf('/'), repo.lastIndexOf('\\')) + 1) + "/" + filename;
    }
}

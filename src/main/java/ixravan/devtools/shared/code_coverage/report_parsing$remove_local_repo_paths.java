/*
 * Rewrites coverage records so absolute paths become relative to the local repository.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class report_parsing$remove_local_repo_paths extends AFunction {
    public static final Var isAbsolutePath = RT.var("ixravan.devtools.shared.util.file", "is-absolute-path?");
    public static final Var ensureEndsWith = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "ensure-ends-with");
    public static final Var removeAtStart = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "remove-at-start");

    public Object invoke(Object localRepoPath, Object coverageData) {
        // Without a repo path, the records are returned untouched.
        if (localRepoPath == null) {
            return coverageData;
        }
        Keyword pathKey = Keyword.intern("path");
        // The prefix uses forward slashes and ends in "/", so "C:\work\repo" becomes
        // "C:/work/repo/" and does not match a sibling such as "C:/work/repo2".
        String prefix = (String) ensureEndsWith.invoke(((String) localRepoPath).replace('\\', '/'), "/");
        ArrayList<Object> related = new ArrayList<>();
        for (ISeq s = RT.seq(coverageData); s != null; s = s.next()) {
            String path = (String) RT.get(s.first(), pathKey);
            // Paths that is-absolute-path? reports as relative are kept exactly as given,
            // backslashes included.
            if (!RT.booleanCast(isAbsolutePath.invoke(path))) {
                related.add(s.first());
            } else if (path.replace('\\', '/').startsWith(prefix)) {
                // An absolute path under the repository loses the prefix, so
                // "C:\work\repo\src\a.cs" becomes "src/a.cs". Absolute paths outside it are
                // dropped.
                related.add(RT.assoc(s.first(), pathKey, removeAtStart.invoke(path.replace('\\', '/'), prefix)));
            }
        }
        return PersistentVector.create(related);
    }
}

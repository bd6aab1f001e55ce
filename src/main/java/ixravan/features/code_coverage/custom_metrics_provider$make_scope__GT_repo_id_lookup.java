/*
 * Maps the last path segment of each repository path to its repo id.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$make_scope__GT_repo_id_lookup extends AFunction {
    public Object invoke(Object repoPathToRepoId) {
        ITransientMap m = PersistentHashMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(repoPathToRepoId); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // Trailing slashes or backslashes are dropped first, then everything up to the last
            // separator: "/work/repos/api/" and "C:\work\api" both give "api". When two paths
            // share a segment, the entry seen last wins.
            m = m.assoc(String.valueOf(e.getKey()).replaceAll("[/\\\\]+$", "").replaceAll(".*[/\\\\]", ""), e.getValue());
        }
        return m.persistent();
    }
}

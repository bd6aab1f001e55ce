/*
 * Looks up coverage by [repo-id path metric]. For "api/src/a.clj", scope "api" is mapped to a repo
 * id and the path is "src/a.clj"; without a slash the repo id is nil and the whole text is the
 * path.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class custom_metrics_provider$coverage_for_file extends AFunction {
    public Object invoke(Object ctx, Object module, Object metric) {
        String m = String.valueOf(module);
        int i = m.indexOf('/');
        Object repoId = RT.get(RT.get(ctx, Keyword.intern("scope->repo-id")), i < 0 ? null : m.substring(0, i));
        return RT.get(RT.get(ctx, Keyword.intern("coverage-lookup")), RT.vector(repoId, m.substring(i + 1), metric));
    }
}

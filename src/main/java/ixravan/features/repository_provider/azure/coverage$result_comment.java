/*
 * Turns coverage results into a pull request thread map with one top-level comment and a thread
 * status. The status is fixed when passed? holds and active otherwise.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$result_comment extends AFunction {
    /**
     * The two-argument form delegates with an empty metadata map.
     */
    public Object invoke(Object results, Object prAppId) {
        return invoke(results, prAppId, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object results, Object prAppId, Object metadata) {
        // The content is the comment-content text, two newlines, then the run-tag marker, e.g.
        // ending in <!-- ixravan-coverage: 42 --> for prAppId 42.
        Object content = RT.var("ixravan.features.repository-provider.azure.coverage", "comment-content").invoke(RT.var("ixravan.features.code-coverage.cov-result", "result->renderable").invoke(results), metadata) + "\n\n" + RT.var("ixravan.features.repository-provider.azure.coverage", "run-tag").invoke(prAppId);
        return RT.map(Keyword.intern("comments"), RT.vector(RT.map(Keyword.intern("parentCommentId"), 0L, Keyword.intern("content"), content, Keyword.intern("commentType"), 1L)),
                Keyword.intern("status"), RT.booleanCast(RT.var("ixravan.features.code-coverage.cov-result", "passed?").invoke(results)) ? "fixed" : "active");
    }
}

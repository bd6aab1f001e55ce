/*
 * Converts a REST review comment into the internal camelCase form used for GraphQL inputs, copying
 * only non-null fields and marking file-level comments with subjectType FILE.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$rest_api__GT_internal extends AFunction {
    public static final Var fix = RT.var("ixravan.features.repository-provider.github.review", "fix-single-line-comment");
    /**
     * Pairs of internal key then REST key, read two at a time; for example, html_url becomes link
     * and start_line becomes startLine.
     */
    static final String[] KEYS = {"id", "id", "node-id", "node_id", "link", "html_url", "path", "path", "line", "line", "side", "side",
            "startLine", "start_line", "startSide", "start_side", "body", "body"};

    public Object invoke(Object comment) {
        IPersistentMap m = PersistentArrayMap.EMPTY;
        for (int i = 0; i < KEYS.length; i += 2) {
            Object v = RT.get(comment, Keyword.intern(KEYS[i + 1]));
            if (v != null) m = m.assoc(Keyword.intern(KEYS[i]), v);
        }
        if ("file".equals(RT.get(comment, Keyword.intern("subject_type")))) m = m.assoc(Keyword.intern("subjectType"), "FILE");
        return fix.invoke(m);
    }
}

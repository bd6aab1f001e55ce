package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$mark_merged_pr extends AFunction {
    public static final Var insert = RT.var("clojure.java.jdbc", "insert!");

    public Object invoke(Object tx, Object projectId, Object body) {
        Object pr = RT.get(body, Keyword.intern("pull_request"));
        if (!"closed".equals(RT.get(body, Keyword.intern("action"))) || !RT.booleanCast(RT.get(pr, Keyword.intern("merged")))) return null;
        return insert.invoke(tx, Keyword.intern("merged_pull_requests"), RT.map(Keyword.intern("project_id"), projectId,
                Keyword.intern("repository_url"), RT.get(RT.get(body, Keyword.intern("repository")), Keyword.intern("html_url")),
                Keyword.intern("review_id"), String.valueOf(RT.get(pr, Keyword.intern("number"))),
                Keyword.intern("head_sha"), RT.get(RT.get(pr, Keyword.intern("head")), Keyword.intern("sha")),
                Keyword.intern("merged_at"), new java.sql.Timestamp(System.currentTimeMillis())));
    }
}

/*
 * Inserts a coverage check row in the pending state and returns the first value of the first row
 * that insert! returns.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$insert_pr_coverage_check extends AFunction {
    public Object invoke(Object db, Object opts, Object checkData, Object metadata) {
        Object projectId = RT.get(opts, Keyword.intern("project-id")), provider = RT.get(opts, Keyword.intern("provider"));
        Object row = RT.first(RT.var("clojure.java.jdbc", "insert!").invoke(db, Keyword.intern("pr_coverage_checks"), RT.map(Keyword.intern("project_id"), projectId,
                Keyword.intern("provider"), ((Named) provider).getName(), Keyword.intern("repo_id"), RT.get(checkData, Keyword.intern("repo-id")),
                Keyword.intern("commit_sha"), RT.get(checkData, Keyword.intern("commit-sha")), Keyword.intern("base_ref"), RT.get(checkData, Keyword.intern("base-ref")),
                Keyword.intern("metadata"), RT.printString(metadata), Keyword.intern("state"), "pending", Keyword.intern("created_at"), new java.sql.Timestamp(System.currentTimeMillis()))));
        return RT.first(RT.vals(row));
    }
}

package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$lookup extends AFunction {
    static final String SELECT = "SELECT id, project_id, provider, repo_id, commit_sha, base_ref, metadata, state FROM pr_coverage_checks ";

    static Object read(Object row) {
        return row == null ? null : RT.assoc(RT.assoc(row, Keyword.intern("metadata"), RT.var("clojure.edn", "read-string").invoke(RT.get(row, Keyword.intern("metadata")))),
                Keyword.intern("provider"), Keyword.intern((String) RT.get(row, Keyword.intern("provider"))));
    }

    public Object invoke(Object db, Object projectId, Object checkData) {
        return read(RT.first(RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector(SELECT + "WHERE project_id = ? AND repo_id = ? AND commit_sha = ? AND base_ref = ? ORDER BY id DESC",
                projectId, RT.get(checkData, Keyword.intern("repo-id")), RT.get(checkData, Keyword.intern("commit-sha")), RT.get(checkData, Keyword.intern("base-ref"))))));
    }
}

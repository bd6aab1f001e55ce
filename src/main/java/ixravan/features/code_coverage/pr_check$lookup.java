/*
 * Finds a project's coverage check for the given check data, and decodes stored rows for this and
 * other callers.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$lookup extends AFunction {
    static final String SELECT = "SELECT id, project_id, provider, repo_id, commit_sha, base_ref, metadata, state FROM pr_coverage_checks ";

    /**
     * Parses the stored metadata string with edn and turns the provider name back into a keyword;
     * a null row gives nil.
     */
    static Object read(Object row) {
        return row == null ? null : RT.assoc(RT.assoc(row, Keyword.intern("metadata"), RT.var("clojure.edn", "read-string").invoke(RT.get(row, Keyword.intern("metadata")))),
                Keyword.intern("provider"), Keyword.intern((String) RT.get(row, Keyword.intern("provider"))));
    }

    public Object invoke(Object db, Object projectId, Object checkData) {
        Object ref = RT.get(checkData, Keyword.intern("base-ref")), stacked = null;
        // Rows come newest first, so the first row whose base_ref equals the requested base-ref is
        // returned at once. If none matches, the newest row whose metadata :stack-base-ref equals
        // it is returned, otherwise nil. For example, with row 7 (base "main") and row 5 (stack
        // base "dev"), asking for "dev" returns row 5.
        for (ISeq s = RT.seq(RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector(SELECT + "WHERE project_id = ? AND repo_id = ? AND commit_sha = ? ORDER BY id DESC",
                projectId, RT.get(checkData, Keyword.intern("repo-id")), RT.get(checkData, Keyword.intern("commit-sha"))))); s != null; s = s.next()) {
            Object check = read(s.first());
            if (Util.equals(ref, RT.get(check, Keyword.intern("base_ref")))) return check;
            if (stacked == null && Util.equals(ref, RT.get(RT.get(check, Keyword.intern("metadata")), Keyword.intern("stack-base-ref")))) stacked = check;
        }
        return stacked;
    }
}

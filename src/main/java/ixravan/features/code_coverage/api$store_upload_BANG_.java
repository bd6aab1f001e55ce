/*
 * Reads the uploaded text in the internal coverage format first, so the insert runs only if that
 * read returns. It then stores the raw text with project, repo and the current time in
 * coverage_uploads and returns the first value of the row that insert! returns.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class api$store_upload_BANG_ extends AFunction {
    public Object invoke(Object db, Object projectId, Object repo, Object data) {
        RT.var("ixravan.devtools.shared.code-coverage.internal-format", "read-report").invoke(new java.io.StringReader((String) data));
        Object row = RT.first(RT.var("clojure.java.jdbc", "insert!").invoke(db, Keyword.intern("coverage_uploads"), RT.map(Keyword.intern("project_id"), projectId,
                Keyword.intern("repo"), repo, Keyword.intern("data"), data, Keyword.intern("created_at"), new java.sql.Timestamp(System.currentTimeMillis()))));
        return RT.first(RT.vals(row));
    }
}

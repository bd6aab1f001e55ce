/*
 * Registers a coverage check once per project. If the check is already recorded it returns nil;
 * otherwise it stores the check, posts a pending status and returns the stored id.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$register_check_BANG_ extends AFunction {
    public Object invoke(Object db, Object client, Object opts, Object check) {
        Object checkData = RT.get(check, Keyword.intern("check-data")), metadata = RT.get(check, Keyword.intern("metadata"));
        // The lookup is keyed by project-id and check-data, so a repeated call neither inserts a
        // second record nor posts another pending status.
        if (RT.booleanCast(RT.var("ixravan.features.repository-provider.azure.coverage", "registered?").invoke(db, RT.get(opts, Keyword.intern("project-id")), checkData))) return null;
        Object id = RT.var("ixravan.features.code-coverage.pr-check", "insert-pr-coverage-check").invoke(db, opts, checkData, metadata);
        RT.var("ixravan.features.repository-provider.azure.coverage", "post-status").invoke(client, metadata, RT.var("ixravan.features.repository-provider.azure.coverage", "status").invoke(metadata,
                RT.map(Keyword.intern("base-ref"), RT.get(checkData, Keyword.intern("base-ref")), Keyword.intern("state"), "pending", Keyword.intern("description"), "Waiting for the coverage results")));
        return id;
    }
}

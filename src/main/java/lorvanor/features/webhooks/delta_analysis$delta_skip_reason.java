/*
 * Gives the reason a delta analysis is skipped, or nil to go ahead. The checks run in order and
 * the first hit wins: no valid stored license, then no project known for delta analysis or no
 * succeeded analysis of it, then the branch exclusion filter.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;
import lorvanor.views.entry$with_license_info;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$delta_skip_reason extends AFunction {
    public Object invoke(Object db, Object project, Object sourceBranch, Object scope) {
        if (entry$with_license_info.validClaims(entry$with_license_info.storedLicense(db)) == null) return RT.var(NS, "license-expired").deref();
        Object known = callVar(DELTA, "->project-for-delta-analysis", db, project);
        // RT.seq of an empty query result is null, so a project with no succeeded analysis row
        // gives result-not-found.
        if (known == null || RT.seq(RT.var("clojure.java.jdbc", "query").invoke(db, clojure.lang.PersistentVector.create(
                "SELECT id FROM analyses WHERE project_id = ? AND succeeded", get(known, "id")))) == null) return RT.var(NS, "result-not-found").deref();
        // This is the ExceptionInfo from branch-excluded-error when the source branch is excluded,
        // and nil otherwise.
        return callVar("lorvanor.features.webhooks.delta-query-api", "branch-excluded-error", known, sourceBranch);
    }
}

/*
 * Runs one delta analysis for a review and reports its state to the CI provider. A pending status
 * goes first, followed by a skip with its reason, an error, or the published results. A skip
 * reason or a failure is returned rather than thrown, and a clone made for the analysis is deleted
 * afterwards.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.logging.Level;
import java.util.logging.Logger;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$marked_delta_analysis extends AFunction {
    static final String CI = "ixravan.features.repository-provider.ci-provider";

    public Object invoke(Object project, Object scope, Object deltaProvider, Object deltaInfo) {
        Object db = get(env.deref(), "db-spec"), pid = get(project, "id");
        String url = setting("host-url") + "/" + pid + "/delta";
        // The pending status is posted before any check, so every outcome below replaces a pending
        // state. The status link is host-url/<project id>/delta.
        callVar(CI, "post-pending", deltaProvider, url);
        // The open pull request is recorded even when the analysis is then skipped.
        callVar(NS, "mark-pr-open", pid, scope, deltaInfo);
        Object reason = callVar(NS, "delta-skip-reason", db, project, get(deltaInfo, "source-branch"), scope);
        // A skip posts its reason to the CI provider and returns the reason without analysing.
        if (reason != null) {
            callVar(CI, "post-skipped", deltaProvider, reason, url);
            return reason;
        }
        // s stays null if final-analysis-scope throws, and the finally deletes only what a scope
        // marked cloned? names.
        Object s = null;
        try {
            // The delta provider's provider is added to the scope, so the review operations see
            // it.
            s = RT.assoc(callVar(NS, "final-analysis-scope", db, pid, scope, deltaInfo), k("provider"), get(deltaProvider, "provider"));
            Object known = callVar(DELTA, "->project-for-delta-analysis", db, project);
            // review-and-publish! runs the analyze, present and publish closures that
            // review-operations builds over this db, project, scope and provider.
            return callVar(NS, "review-and-publish!", db, deltaInfo, RT.var(NS, "review-operations").invoke(db, known, s, deltaProvider));
        } catch (Exception e) {
            Logger.getLogger(NS).log(Level.WARNING, "Delta analysis of review " + get(deltaInfo, "review-id") + " failed", e);
            callVar(CI, "post-error", deltaProvider, e, url);
            return e;
        } finally {
            // Only a scope marked cloned? has its analysis-path deleted. A failed delete is logged
            // and does not change the returned result.
            if (RT.booleanCast(get(s, "cloned?"))) {
                try {
                    deleteTree(get(s, "analysis-path"));
                } catch (java.io.IOException e) {
                    Logger.getLogger(NS).log(Level.WARNING, "The clone " + get(s, "analysis-path") + " was not deleted", e);
                }
            }
        }
    }
}

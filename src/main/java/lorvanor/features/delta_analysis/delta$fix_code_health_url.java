/*
 * Picks the fix-code-health URL builder from the agent flags, checking gitlab, then azure, then
 * github, and calls it by name with host, project id, provider-ref and review URL; no flag set
 * gives nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$fix_code_health_url extends AFunction {
    public Object invoke(Object m) {
        // The order matters only when several flags are true; agent-scope sets each flag from one
        // provider type, so at most one is true there.
        String fn = RT.booleanCast(delta$analysis_for.get(m, "gitlab-agent?")) ? "onprem-gitlab-fix-code-health-action-url"
                : RT.booleanCast(delta$analysis_for.get(m, "azure-agent?")) ? "onprem-azure-fix-code-health-action-url"
                : RT.booleanCast(delta$analysis_for.get(m, "github-agent?")) ? "onprem-fix-code-health-action-url" : null;
        return fn == null ? null : delta$analysis_for.call(fn, delta$analysis_for.get(m, "host"), delta$analysis_for.get(m, "project-id"),
                delta$analysis_for.get(m, "provider-ref"), delta$analysis_for.get(m, "external-review-url"));
    }
}

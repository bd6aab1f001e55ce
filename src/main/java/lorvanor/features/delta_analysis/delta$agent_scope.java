/*
 * Builds the PR refactoring agent feedback link for a delta scope map, or nil. It needs a
 * :refactoring-agent entry and the pr-refactoring-agent feature flag. It then asks
 * has-fix-code-health-workflow? and provider-token-needs-update? about the agent. From their
 * answers it picks either the agent's setup URL or the fix-code-health URL, and tags the link with
 * a matching title.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

public final class delta$agent_scope extends AFunction {
    public Object invoke(Object m) {
        Object ra = delta$analysis_for.get(m, "refactoring-agent");
        Object flags = delta$analysis_for.setting("feature-flags");
        // Returns nil as soon as either the agent data or the flag is missing, before any other
        // lookup.
        if (ra == null || !RT.booleanCast(delta$analysis_for.get(flags, "pr-refactoring-agent"))) return null;
        String type = String.valueOf(delta$analysis_for.get(ra, "provider-type"));
        boolean gitlab = type.equals("gitlab"), has = RT.booleanCast(delta$analysis_for.call("has-fix-code-health-workflow?", ra));
        boolean tokenUpdate = RT.booleanCast(delta$analysis_for.call("provider-token-needs-update?", gitlab, ra, has));
        Object pr = delta$analysis_for.get(m, "provider-ref"), workflow = delta$analysis_for.get(ra, "workflow-file");
        // The workflow file is copied onto the provider-ref only when the agent reports dispatch
        // ready, so the URL builder can append it as a workflow parameter.
        if (workflow != null && RT.booleanCast(delta$analysis_for.get(ra, "workflow-dispatch-ready?"))) pr = RT.assoc(pr, delta$analysis_for.k("fix-code-health-workflow"), workflow);
        // Without the workflow, or when the token needs updating, the link is the setup URL.
        // Otherwise the map gets one flag per agent type, and fix-code-health-url returns nil for
        // types other than gitlab, azure and github.
        Object url = !has || tokenUpdate ? delta$analysis_for.get(ra, "setup-url") : delta$analysis_for.call("fix-code-health-url", ((IPersistentMap) m)
                .assoc(delta$analysis_for.k("provider-ref"), pr).assoc(delta$analysis_for.k("gitlab-agent?"), gitlab)
                .assoc(delta$analysis_for.k("azure-agent?"), type.equals("azure")).assoc(delta$analysis_for.k("github-agent?"), type.equals("github")));
        return url == null ? null : RT.map(delta$analysis_for.k("pr-refactoring-agent-feedback-link"), RT.map(
                delta$analysis_for.k("token-update?"), tokenUpdate, delta$analysis_for.k("setup?"), !has, delta$analysis_for.k("provider-type"), type,
                delta$analysis_for.k("title"), has ? "Fix Code Health with the PR refactoring agent" : "Set up the PR refactoring agent",
                delta$analysis_for.k("url"), url));
    }
}

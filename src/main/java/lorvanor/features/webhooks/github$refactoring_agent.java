/*
 * Describes the PR refactoring agent for a provider: its type, whether it can be triggered, and a
 * setup URL anchored by the type. withAgent attaches this to info only when the feature flag is
 * on.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.function.Supplier;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class github$refactoring_agent extends AFunction {
    /**
     * The supplier is called only when the pr-refactoring-agent feature flag is set; otherwise
     * info is returned as it was.
     */
    static Object withAgent(Object info, Supplier<Object> agent) {
        return RT.booleanCast(get(setting("feature-flags"), "pr-refactoring-agent")) ? RT.assoc(info, k("refactoring-agent"), agent.get()) : info;
    }

    /**
     * canTrigger names the key for the provider's permission. setup-url is the agent docs link
     * plus #type, for example #github.
     */
    static Object agent(String type, String canTrigger, boolean can) {
        return RT.map(k("provider-type"), type, k(canTrigger), can,
                k("setup-url"), RT.var("ixravan.features.delta.result.reborn.notices", "agent-docs").deref() + "#" + type);
    }

    public Object invoke(Object client) {
        // The installation can trigger workflows only when its actions permission is exactly
        // write.
        return agent("github", "can-trigger-workflow?", "write".equals(get(get(client, "permissions"), "actions")));
    }
}

/*
 * Classifies a repository's hooks. The result is installed when enabled or onProbation hooks cover
 * both pull request created and updated events, missing when there are no hooks, and disabled
 * otherwise; for example, one enabled created hook alone gives disabled.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$webhook_status extends AFunction {
    public Object invoke(Object cfg, Object hooks) {
        java.util.Set<Object> on = new java.util.HashSet<>();
        for (ISeq s = RT.seq(hooks); s != null; s = s.next()) if (java.util.Set.of("enabled", "onProbation").contains(str(get(s.first(), "status")))) on.add(get(s.first(), "event-type"));
        return k(on.containsAll(java.util.Set.of("git.pullrequest.created", "git.pullrequest.updated")) ? "installed" : RT.count(hooks) == 0 ? "missing" : "disabled");
    }
}

/*
 * Tells whether a project can record open pull requests. The project id must be non-nil, and the
 * provider, looked up in the CI provider registry by the keyword of its name, must have a
 * repository-webhook-status entry.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta_analysis$open_pr_support_QMARK_ extends AFunction {
    public static final Var providers = RT.var("ixravan.features.repository-provider.ci-provider", "providers");

    public Object invoke(Object projectId, Object repoProvider) {
        // providers holds a reference, hence the second deref. Going through name makes the string
        // "gitlab" and the keyword :gitlab find the same entry.
        Object ops = RT.get(((IDeref) providers.deref()).deref(), RT.var("clojure.core", "keyword").invoke(RT.var("clojure.core", "name").invoke(repoProvider)));
        return projectId != null && RT.get(ops, delta_analysis$final_analysis_scope.k("repository-webhook-status")) != null;
    }
}

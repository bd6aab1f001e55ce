/*
 * Bundles the review operations as a map of closures over db, project, scope and the delta
 * provider, so review-and-publish! can run them with no arguments of its own.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class delta_analysis$review_operations extends AFunction {
    public Object invoke(Object db, Object project, Object scope, Object deltaProvider) {
        // analyze! runs the delta analysis, present! turns its result into presentable form, and
        // publish! posts that to the CI provider. Each closure looks up its var only when called.
        return RT.map(k("analyze!"), new AFunction() {
            public Object invoke() {
                return callVar(DELTA, "run-delta-analysis", db, project, scope);
            }
        }, k("present!"), new AFunction() {
            public Object invoke(Object result) {
                return callVar(DELTA, "transform-results", db, project, scope, result);
            }
        }, k("publish!"), new AFunction() {
            public Object invoke(Object presentable) {
                return callVar("ixravan.features.repository-provider.ci-provider", "post-results", deltaProvider, presentable);
            }
        });
    }
}

/*
 * Assembles the template scope for a delta result from three parts: result links from
 * result-links, the PR integration scope from pr-integration-scope, and the presentable scope
 * computed from the links. They are merged in that order, so on shared keys the presentable scope
 * wins over links, which win over integration data.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$delta_scope extends AFunction {
    public static final Var scope = RT.var("ixravan.features.delta.result.reborn.presentable", "scope");

    public Object invoke(Object db, Object m) {
        Object pid = delta$analysis_for.get(delta$analysis_for.get(m, "project"), "id"), pr = delta$analysis_for.get(m, "provider-ref");
        // host-url comes from the web env settings and feeds both the links and the integration
        // scope.
        Object host = delta$analysis_for.setting("host-url");
        Object links = delta$analysis_for.call("result-links", db, RT.map(delta$analysis_for.k("host"), host, delta$analysis_for.k("project-id"), pid,
                delta$analysis_for.k("provider-ref"), pr, delta$analysis_for.k("result"), delta$analysis_for.get(m, "result")));
        Object integration = delta$analysis_for.call("pr-integration-scope", RT.map(delta$analysis_for.k("db-spec"), db, delta$analysis_for.k("project-id"), pid,
                delta$analysis_for.k("host"), host, delta$analysis_for.k("repo"), delta$analysis_for.get(m, "repo"), delta$analysis_for.k("provider-ref"), pr,
                delta$analysis_for.k("external-review-id"), delta$analysis_for.get(m, "external-review-id"),
                delta$analysis_for.k("refactoring-agent"), delta$analysis_for.get(m, "refactoring-agent")));
        // scope receives the links with :provider-ref set to this result's provider-ref.
        return ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(integration, links, scope.invoke(RT.assoc(links, delta$analysis_for.k("provider-ref"), pr)));
    }
}

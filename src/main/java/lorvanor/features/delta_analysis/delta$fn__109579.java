/*
 * Builds the delta component map from options: its :db-spec plus one entry per listed operation,
 * each a partial of that delta var with the db spec as its first argument. Callers then pass only
 * the remaining arguments, e.g. the :latest-analysis-for-project entry takes just a project id.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

public final class delta$fn__109579 extends AFunction {
    static final String[] OPERATIONS = {"analysis-for", "analyses-in-project", "old-analyses-for-project", "latest-analysis",
            "latest-analysis-for-project", "latest-analysis-for-all-projects", "pr-integration-status-for-project",
            "delete-analysis-by-id", "delete-analyses-for!", "delta-result", "pr-card-svg", "replay-results", "delta-by-id"};

    public Object invoke(Object key, Object opts) {
        Object db = delta$analysis_for.get(opts, "db-spec");
        IPersistentMap component = (IPersistentMap) RT.map(delta$analysis_for.k("db-spec"), db);
        for (String op : OPERATIONS)
            component = component.assoc(delta$analysis_for.k(op), RT.var("clojure.core", "partial").invoke(RT.var(delta$analysis_for.NS, op), db));
        return component;
    }
}

/*
 * Derives the status keyword: inactive when not active, waiting when active with no analysis,
 * otherwise active; e.g. active with a latest row gives :active and that row's :created-at.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class delta$pr_integration_status extends AFunction {
    public Object invoke(Object active, Object latest) {
        String status = !RT.booleanCast(active) ? "inactive" : latest == null ? "waiting" : "active";
        return RT.map(Keyword.intern("active?"), RT.booleanCast(active), Keyword.intern("status"), Keyword.intern(status),
                Keyword.intern("latest-analysis"), RT.get(latest, Keyword.intern("created-at")));
    }
}

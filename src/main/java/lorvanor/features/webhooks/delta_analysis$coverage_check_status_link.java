/*
 * Gives the plain, non-cancel coverage-check link of checkData by calling coverage-check-link
 * through its var with cancel false.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta_analysis$coverage_check_status_link extends AFunction {
    public Object invoke(Object integration, Object db, Object checkData) {
        return RT.var("lorvanor.features.webhooks.delta-analysis", "coverage-check-link").invoke(integration, db, false, checkData);
    }
}

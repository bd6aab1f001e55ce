/*
 * Decides whether a dev config is accessible. This holds only when the config has at least one
 * controlling project id and every one of them is in accessibleProjectIds.
 */
package lorvanor.features.developer;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class access_management$is_dev_config_accessible_QMARK_ extends AFunction {
    public static final Var projectIdsForDevConfig = RT.var("lorvanor.features.developer.access-management", "project-ids-for-dev-config");

    public Object invoke(Object dbSpec, Object accessibleProjectIds, Object devConfig) {
        ISeq ids = RT.seq(((IFn) projectIdsForDevConfig.getRawRoot()).invoke(dbSpec, devConfig));
        // A config controlled by no project returns false, so non-admins never see it.
        if (ids == null) {
            return false;
        }
        for (; ids != null; ids = ids.next()) {
            // With ids [3 5] and accessible #{3}, the check fails at 5 and returns false.
            if (!RT.booleanCast(RT.contains(accessibleProjectIds, ids.first()))) {
                return false;
            }
        }
        return true;
    }
}

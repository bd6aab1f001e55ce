/*
 * Gives the project ids controlling the dev config with id devConfId. It loads that one
 * configuration through configs and hands it to project-ids-for-dev-config. An unknown id loads no
 * row, so RT.first passes null on.
 */
package lorvanor.features.developer;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class access_management$project_ids_controlling_dev_config_access extends AFunction {
    public static final Var projectIdsForDevConfig = RT.var("lorvanor.features.developer.access-management", "project-ids-for-dev-config");

    public Object invoke(Object dbSpec, Object devConfId) {
        return ((IFn) projectIdsForDevConfig.getRawRoot()).invoke(dbSpec,
                RT.first(access_management$accessible_developer_configurations.configs(dbSpec, devConfId)));
    }
}

/*
 * Resolves which project ids control a dev config. These are its linked project ids when it has
 * any, otherwise its last project id if that project still exists, otherwise an empty vector.
 */
package lorvanor.features.developer;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class access_management$project_ids_for_dev_config extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object devConfig) {
        Object projectIds = RT.get(devConfig, Keyword.intern("project-ids"));
        if (RT.seq(projectIds) != null) {
            return projectIds;
        }
        Object lastProjectId = RT.get(devConfig, Keyword.intern("last-project-id"));
        // With no linked ids and last-project-id 9, the result is [9] while projects has a row
        // with id 9, and [] once that row is gone.
        if (lastProjectId != null && RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec,
                PersistentVector.create("SELECT id FROM projects WHERE id = ?", lastProjectId))) != null) {
            return PersistentVector.create(lastProjectId);
        }
        return PersistentVector.EMPTY;
    }
}

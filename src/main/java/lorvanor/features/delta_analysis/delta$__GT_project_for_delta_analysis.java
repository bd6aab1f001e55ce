/*
 * Loads the project row by id, including branch exclusions from its delta settings, and merges it
 * over the given map so database columns win; a missing project row yields nil.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class delta$__GT_project_for_delta_analysis extends AFunction {
    public Object invoke(Object db, Object project) {
        Object row = delta$analysis_for.one(db, "SELECT p.id, p.name, s.branch_exclusions AS delta_branch_exclusions FROM projects p"
                + " LEFT JOIN project_delta_settings s ON s.project_id = p.id WHERE p.id = ?", delta$analysis_for.get(project, "id"));
        return row == null ? null : ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(project, row);
    }
}

/*
 * Lists developer configurations with their linked project ids and filters them to the ones a user
 * may see. configs loads one configuration by id, or all of them when id is null, and runs one
 * extra query per configuration for its project ids. Admins get every configuration. Other users
 * get those that is-dev-config-accessible? accepts against the set of project ids in their
 * user_projects rows.
 */
package lorvanor.features.developer;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class access_management$accessible_developer_configurations extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var isAccessible = RT.var("lorvanor.features.developer.access-management", "is-dev-config-accessible?");

    /**
     * Also used by project-ids-controlling-dev-config-access to load a single configuration by id.
     */
    static Object configs(Object dbSpec, Object id) {
        ArrayList<Object> configs = new ArrayList<>();
        // A null id selects every configuration ordered by id; otherwise the WHERE clause gives at
        // most the matching row.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, id == null
                ? PersistentVector.create("SELECT id, name, last_project_id FROM developer_configurations ORDER BY id")
                : PersistentVector.create("SELECT id, name, last_project_id FROM developer_configurations WHERE id = ?", id)));
             s != null; s = s.next()) {
            Object row = s.first();
            // row-fn :project_id makes query return the bare ids, in ascending order.
            Object projectIds = ((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                    "SELECT project_id FROM developer_configuration_projects WHERE config_id = ? ORDER BY project_id",
                    RT.get(row, Keyword.intern("id"))), RT.map(Keyword.intern("row-fn"), Keyword.intern("project_id")));
            // A row {:id 1 :name "n" :last_project_id 9} linked to projects 3 and 5 becomes {:id 1
            // :name "n" :last-project-id 9 :project-ids [3 5]}. With no links, project-ids is an
            // empty vector.
            configs.add(((IPersistentMap) row).without(Keyword.intern("last_project_id"))
                    .assoc(Keyword.intern("last-project-id"), RT.get(row, Keyword.intern("last_project_id")))
                    .assoc(Keyword.intern("project-ids"), PersistentVector.create((ISeq) RT.seq(projectIds))));
        }
        return PersistentVector.create(configs);
    }

    public Object invoke(Object dbSpec, Object user) {
        Object all = configs(dbSpec, null);
        // Admins return before the user_projects query, so for them the per-user lookup never
        // runs.
        if (RT.booleanCast(RT.get(user, Keyword.intern("admin?")))) {
            return all;
        }
        // The user's project ids are put into a set so the accessibility check can test membership
        // with contains.
        Object accessible = PersistentHashSet.create((ISeq) RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec,
                PersistentVector.create("SELECT project_id FROM user_projects WHERE user_id = ?", RT.get(user, Keyword.intern("id"))),
                RT.map(Keyword.intern("row-fn"), Keyword.intern("project_id")))));
        ArrayList<Object> result = new ArrayList<>();
        // Configurations are kept in the id order that configs loaded them.
        for (ISeq s = RT.seq(all); s != null; s = s.next()) {
            if (RT.booleanCast(((IFn) isAccessible.getRawRoot()).invoke(dbSpec, accessible, s.first()))) {
                result.add(s.first());
            }
        }
        return PersistentVector.create(result);
    }
}

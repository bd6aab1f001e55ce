/*
 * Returns the set of project ids the request's session user may open: every project for an admin,
 * otherwise only those linked to the user in user_projects.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class entry$accessible_project_ids extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec, Object request) {
        Object user = RT.get(RT.get(request, Keyword.intern("session")), Keyword.intern("user"));
        Object sql = RT.booleanCast(RT.get(user, Keyword.intern("admin?")))
                ? PersistentVector.create("SELECT id FROM projects")
                : PersistentVector.create("SELECT p.id FROM projects p JOIN user_projects up ON up.project_id = p.id WHERE up.user_id = ?",
                RT.get(user, Keyword.intern("id")));
        // The :row-fn option maps each row to its :id, so the set holds plain ids; for example,
        // rows {:id 3} and {:id 5} give #{3 5}.
        return PersistentHashSet.create((ISeq) RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, sql,
                RT.map(Keyword.intern("row-fn"), Keyword.intern("id")))));
    }
}

/*
 * Lists the projects the caller of a tool may read: it takes every project in name order and keeps
 * those whose id is in the caller's accessible set.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class prompt_project$readable_projects extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");

    public Object invoke(Object context) {
        Object request = RT.get(context, Keyword.intern("request"));
        Object db = RT.get(request, Keyword.intern("db-spec"));
        // The result is cast to java.util.Set, so accessible-project-ids must return a set; a
        // Clojure set qualifies.
        Object ids = ((IFn) accessibleProjectIds.getRawRoot()).invoke(db, request);
        PersistentVector projects = PersistentVector.EMPTY;
        // Rows come back as maps with :id and :name. cons on a vector appends, so the name order
        // of the query survives the filter.
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(db, RT.vector("SELECT id, name FROM projects ORDER BY name"))); s != null; s = s.next()) {
            if (((java.util.Set) ids).contains(RT.get(s.first(), Keyword.intern("id")))) {
                projects = projects.cons(s.first());
            }
        }
        return projects;
    }
}

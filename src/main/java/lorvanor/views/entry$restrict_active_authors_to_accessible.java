/*
 * Narrows each author's :projects to those whose :id is in the accessible set and drops any author
 * left with no projects, keeping author and project order.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class entry$restrict_active_authors_to_accessible extends AFunction {
    public static final Keyword PROJECTS = Keyword.intern("projects");

    public Object invoke(Object accessibleIds, Object authors) {
        ArrayList<Object> kept = new ArrayList<>();
        for (ISeq a = RT.seq(authors); a != null; a = a.next()) {
            ArrayList<Object> projects = new ArrayList<>();
            for (ISeq p = RT.seq(RT.get(a.first(), PROJECTS)); p != null; p = p.next()) {
                if (RT.booleanCast(RT.contains(accessibleIds, RT.get(p.first(), Keyword.intern("id"))))) {
                    projects.add(p.first());
                }
            }
            if (!projects.isEmpty()) {
                // For example, with ids #{1}, an author with projects 1 and 2 keeps only project
                // 1; with ids #{3}, that author is left out.
                kept.add(RT.assoc(a.first(), PROJECTS, PersistentVector.create(projects)));
            }
        }
        return PersistentVector.create(kept);
    }
}

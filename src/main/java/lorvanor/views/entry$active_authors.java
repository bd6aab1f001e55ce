/*
 * Renders the active authors page. It loads every author-project pair, groups the pairs per
 * author, drops projects the user may not open and any author left with none, then passes the
 * remaining authors and their count to the template.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashMap;

public final class entry$active_authors extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var renderFile = RT.var("stencil.core", "render-file");
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");
    public static final Var restrict = RT.var("lorvanor.views.entry", "restrict-active-authors-to-accessible");

    public Object invoke(Object request) {
        Object dbSpec = RT.get(request, Keyword.intern("db-spec"));
        // The LinkedHashMap is keyed by author id and keeps authors in the order of their first
        // row, which the ORDER BY sets to name, then id.
        LinkedHashMap<Object, IPersistentMap> authors = new LinkedHashMap<>();
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT a.id, a.name, a.email, p.id AS project_id, p.name AS project_name FROM active_authors a "
                        + "JOIN active_author_projects ap ON ap.author_id = a.id JOIN projects p ON p.id = ap.project_id "
                        + "ORDER BY a.name, a.id, p.name"))); s != null; s = s.next()) {
            Object row = s.first();
            // An author's first row creates an entry with no projects, and each row then appends
            // its project; for example, rows for author 7 with projects A and B give one entry
            // with projects [A, B].
            IPersistentMap author = authors.getOrDefault(RT.get(row, Keyword.intern("id")), (IPersistentMap) RT.map(
                    Keyword.intern("name"), RT.get(row, Keyword.intern("name")), Keyword.intern("email"), RT.get(row, Keyword.intern("email")),
                    Keyword.intern("projects"), PersistentVector.EMPTY));
            authors.put(RT.get(row, Keyword.intern("id")), author.assoc(Keyword.intern("projects"),
                    RT.conj((PersistentVector) RT.get(author, Keyword.intern("projects")), RT.map(Keyword.intern("id"),
                            RT.get(row, Keyword.intern("project_id")), Keyword.intern("name"), RT.get(row, Keyword.intern("project_name"))))));
        }
        Object shown = ((IFn) restrict.getRawRoot()).invoke(
                ((IFn) accessibleProjectIds.getRawRoot()).invoke(dbSpec, request), PersistentVector.create(authors.values()));
        // The count is taken after filtering, so it matches the authors shown.
        return ((IFn) renderFile.getRawRoot()).invoke("templates/active_authors",
                RT.map(Keyword.intern("authors"), shown, Keyword.intern("count"), RT.count(shown)));
    }
}

/*
 * Holds helpers that the other delta functions share, and itself fetches one delta analysis by
 * project and id. Queries go through clojure.java.jdbc, which turns column labels into kebab-case
 * keywords and reads a string provider_ref back as EDN. one takes the first row, sql runs
 * statements, and setting reads from the web env settings. call invokes another function of the
 * delta namespace by name.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class delta$analysis_for extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var readString = RT.var("clojure.edn", "read-string");
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    static final String NS = "lorvanor.features.delta-analysis.delta";
    /**
     * Passed as the identifiers option, so each column label is lowercased and underscores become
     * dashes, e.g. CREATED_AT becomes :created-at.
     */
    static final IFn KEBAB = new AFunction() {
        public Object invoke(Object label) {
            return Keyword.intern(label.toString().toLowerCase().replace('_', '-'));
        }
    };
    static final IFn ROW = new AFunction() {
        public Object invoke(Object row) {
            Object pr = RT.get(row, k("provider-ref"));
            // Only string values are parsed, so rows whose provider_ref is nil or already
            // structured pass through unchanged.
            return pr instanceof String ? RT.assoc(row, k("provider-ref"), readString.invoke(pr)) : row;
        }
    };

    static Keyword k(String name) {
        return Keyword.intern(name);
    }

    static Object get(Object m, String key) {
        return RT.get(m, k(key));
    }

    static Object setting(String key) {
        // Dereferences *env* on every call, so it sees the current thread binding of the web env.
        return RT.get(get(env.deref(), "settings"), k(key));
    }

    static Object rows(Object db, Object... sqlAndParams) {
        return query.invoke(db, PersistentVector.create(sqlAndParams), RT.map(k("identifiers"), KEBAB, k("row-fn"), ROW));
    }

    static Object one(Object db, Object... sqlAndParams) {
        return RT.first(rows(db, sqlAndParams));
    }

    static Object sql(Object db, Object... sqlAndParams) {
        return execute.invoke(db, PersistentVector.create(sqlAndParams));
    }

    /**
     * Looks up the var in the delta namespace on each call and applies its root value to args, so
     * thread bindings of that var are not used.
     */
    static Object call(String name, Object... args) {
        return ((IFn) RT.var(NS, name).getRawRoot()).applyTo(RT.seq(args));
    }

    /**
     * Both ids must match, so an analysis id that belongs to another project gives nil.
     */
    public Object invoke(Object db, Object projectId, Object analysisId) {
        return one(db, "SELECT * FROM delta_analyses WHERE project_id = ? AND id = ?", projectId, analysisId);
    }
}

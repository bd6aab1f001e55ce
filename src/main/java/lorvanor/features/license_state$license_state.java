/*
 * Computes the instance's licence state from the stored licence's valid claims and the number of
 * active_authors rows.
 */
package lorvanor.features;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import lorvanor.views.entry$with_license_info;

public final class license_state$license_state extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");

    public Object invoke(Object dbSpec) {
        // Null claims count as restricted below.
        Object claims = entry$with_license_info.validClaims(entry$with_license_info.storedLicense(dbSpec));
        Object limit = RT.get(claims, Keyword.intern("max-active-authors"));
        long active = ((Number) RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT COUNT(*) AS n FROM active_authors"), RT.map(Keyword.intern("row-fn"), Keyword.intern("n"))))).longValue();
        // With a limit of 10, 11 active authors exceed it and 10 do not; with no
        // max-active-authors, it is never exceeded.
        boolean exceeded = limit != null && active > ((Number) limit).longValue();
        // restricted holds when the claims are null or the author limit is exceeded;
        // license-baseline-exceeded reports only the latter.
        return RT.mapUniqueKeys(Keyword.intern("restricted"), claims == null || exceeded, Keyword.intern("license-baseline-exceeded"), exceeded,
                Keyword.intern("author-limit"), limit, Keyword.intern("active-authors"), active);
    }
}

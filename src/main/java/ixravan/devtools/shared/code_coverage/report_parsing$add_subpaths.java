/*
 * Prefixes every record's :path with a subpath, so repository-relative paths reach the right place
 * in a larger tree.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class report_parsing$add_subpaths extends AFunction {
    public static final Var ensureEndsWith = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "ensure-ends-with");
    public static final Var removeAtStart = RT.var("ixravan.devtools.shared.code-coverage.report-parsing", "remove-at-start");

    public Object invoke(Object subpath, Object coverageData) {
        // A nil or blank subpath leaves the data as it is, without converting it to a vector.
        if (subpath == null || ((String) subpath).isBlank()) {
            return coverageData;
        }
        Keyword pathKey = Keyword.intern("path");
        // The subpath is normalised to forward slashes, given one trailing slash and stripped of
        // one leading slash. For example, "\web\app" becomes "/web/app", then "/web/app/", then
        // "web/app/", so "src/a.cs" becomes "web/app/src/a.cs".
        Object prefix = removeAtStart.invoke(ensureEndsWith.invoke(((String) subpath).replace('\\', '/'), "/"), "/");
        ArrayList<Object> prefixed = new ArrayList<>();
        for (ISeq s = RT.seq(coverageData); s != null; s = s.next()) {
            prefixed.add(RT.assoc(s.first(), pathKey, prefix + (String) RT.get(s.first(), pathKey)));
        }
        return PersistentVector.create(prefixed);
    }
}

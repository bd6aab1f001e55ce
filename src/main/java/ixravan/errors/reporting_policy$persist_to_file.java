/*
 * Masks the details, reduces them to log-entry fields with the category, and hands the entry to
 * with-lock-persist-to-file. The context's :analysis-path-fn locates the errors file. Masking
 * happens before the fields are picked.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reporting_policy$persist_to_file extends AFunction {
    public static final Var mask = RT.var("ixravan.errors.reporting-policy", "mask-secrets-in-details");
    public static final Var toEntry = RT.var("ixravan.errors.reporting-policy", "->error-log-entry");
    public static final Var persist = RT.var("ixravan.errors.reporting-policy", "with-lock-persist-to-file");

    public Object invoke(Object context, Object category, Object details) {
        Object entry = ((IFn) toEntry.getRawRoot()).invoke(category, ((IFn) mask.getRawRoot()).invoke(details));
        return ((IFn) persist.getRawRoot()).invoke(RT.get(context, Keyword.intern("analysis-path-fn")), entry);
    }
}

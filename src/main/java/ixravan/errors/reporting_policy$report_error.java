/*
 * Reports details at :error, so the log entry is SEVERE and the category is the one mapped for
 * :error.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class reporting_policy$report_error extends AFunction {
    public static final Var report = RT.var("ixravan.errors.reporting-policy", "report");

    public Object invoke(Object context, Object details) {
        return ((IFn) report.getRawRoot()).invoke(context, details, Keyword.intern("error"));
    }
}

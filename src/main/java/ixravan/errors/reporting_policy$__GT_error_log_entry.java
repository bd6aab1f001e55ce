/*
 * Builds an error log map from a category plus the id, description, remedy and stack-trace in
 * details. Absent fields become nil, and other keys are dropped.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class reporting_policy$__GT_error_log_entry extends AFunction {
    public Object invoke(Object category, Object details) {
        return RT.mapUniqueKeys(Keyword.intern("id"), RT.get(details, Keyword.intern("id")), Keyword.intern("category"), category,
                Keyword.intern("description"), RT.get(details, Keyword.intern("description")),
                Keyword.intern("remedy"), RT.get(details, Keyword.intern("remedy")),
                Keyword.intern("stack-trace"), RT.get(details, Keyword.intern("stack-trace")));
    }
}

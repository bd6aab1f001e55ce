/*
 * Appends substr to s unless s already ends with it, so "a" and "/" give "a/" while "a/" stays
 * unchanged.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;

public final class report_parsing$ensure_ends_with extends AFunction {
    public Object invoke(Object s, Object substr) {
        return ((String) s).endsWith((String) substr) ? s : s + (String) substr;
    }
}

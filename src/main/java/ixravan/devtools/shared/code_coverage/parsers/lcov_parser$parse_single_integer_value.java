/*
 * Reads one integer field from a record map. When the value is a vector, as ->record produces, its
 * first element is used, and an absent field gives nil.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

public final class lcov_parser$parse_single_integer_value extends AFunction {
    public Object invoke(Object m, Object key) {
        Object v = RT.get(m, key);
        if (v instanceof IPersistentCollection) v = RT.first(v);
        return v == null ? null : Long.parseLong(((String) v).trim());
    }
}

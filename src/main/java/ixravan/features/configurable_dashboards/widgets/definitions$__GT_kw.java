/*
 * Converts a string to the keyword of its trimmed text, e.g. " tile " to :tile; a blank string
 * gives null, and any other value passes through unchanged.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.Keyword;

public final class definitions$__GT_kw extends AFunction {
    public Object invoke(Object value) {
        if (value instanceof String) {
            return ((String) value).isBlank() ? null : Keyword.intern(((String) value).trim());
        }
        return value;
    }
}

/*
 * Removes substr once from the start of s when present, so "/src/" with "/" gives "src/".
 * Otherwise s is returned unchanged.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;

public final class report_parsing$remove_at_start extends AFunction {
    public Object invoke(Object s, Object substr) {
        return ((String) s).startsWith((String) substr) ? ((String) s).substring(((String) substr).length()) : s;
    }
}

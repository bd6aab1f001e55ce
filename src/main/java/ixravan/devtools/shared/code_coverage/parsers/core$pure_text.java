/*
 * Always returns false, whatever argument it receives.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;

public final class core$pure_text extends AFunction {
    public Object invoke(Object unused) {
        return false;
    }
}

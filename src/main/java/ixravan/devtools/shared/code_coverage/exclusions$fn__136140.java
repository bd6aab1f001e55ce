/*
 * Marks ixravan.devtools.shared.code-coverage.exclusions as loaded by using commute to conj its
 * symbol onto *loaded-libs*; a surrounding transaction is required.
 */
package ixravan.devtools.shared.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class exclusions$fn__136140 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.devtools.shared.code-coverage.exclusions"));
    }
}

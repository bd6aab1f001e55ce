/*
 * Records camel-snake-kebab.extras as loaded by using commute to conj its symbol into the
 * *loaded-libs* ref.
 */
package camel_snake_kebab;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class extras$fn__11319 extends AFunction {
    public Object invoke() {
        // commute only works inside a running transaction, so this must be invoked inside one.
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("camel-snake-kebab.extras"));
    }
}

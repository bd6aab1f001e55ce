/*
 * Adds the list-projects namespace symbol to clojure.core's *loaded-libs* ref with commute.
 * commute must run inside a transaction, which is how list_projects__init calls it.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class list_projects$fn__3 extends AFunction {
    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").getRawRoot(),
                Symbol.intern("ixravan.features.remote-mcp.tools.list-projects"));
    }
}

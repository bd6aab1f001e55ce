/*
 * Narrows a flag map to the keys listed in docs-flags using select-keys. Listed keys missing from
 * the map are left out rather than set to nil.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class docs_flags$only_docs_flags extends AFunction {
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var docsFlags = RT.var("ixravan.features.docs-flags", "docs-flags");

    public Object invoke(Object flags) {
        return ((IFn) selectKeys.getRawRoot()).invoke(flags, docsFlags.deref());
    }
}

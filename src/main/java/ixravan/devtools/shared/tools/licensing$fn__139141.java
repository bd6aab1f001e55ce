/*
 * Makes sure the LicenseProvider Var exists. It binds the Var to an empty map only when it has no
 * root yet, so running this again keeps any existing binding.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$fn__139141 extends AFunction {
    public Object invoke() {
        Var v = RT.var("ixravan.devtools.shared.tools.licensing", "LicenseProvider");
        if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
        return v;
    }
}

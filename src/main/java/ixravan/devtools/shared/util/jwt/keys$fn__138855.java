/*
 * Binds the JWKey var to an empty map only when it has no root, so running it again keeps the
 * existing value, and returns the var.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$fn__138855 extends AFunction {
    public Object invoke() {
        Var v = RT.var("ixravan.devtools.shared.util.jwt.keys", "JWKey");
        if (!v.hasRoot()) v.bindRoot(PersistentArrayMap.EMPTY);
        return v;
    }
}

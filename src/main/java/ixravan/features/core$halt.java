/*
 * Stops a running integrant system by delegating to integrant.core/halt!.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$halt extends AFunction {
    public static final Var halt = RT.var("integrant.core", "halt!");

    public Object invoke(Object system) {
        return halt.invoke(system);
    }
}

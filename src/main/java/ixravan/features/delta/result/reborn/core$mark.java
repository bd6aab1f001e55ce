/*
 * Sets the :reborn? flag on a provider reference, or removes the key entirely when on is falsey.
 * Removing the key means enabled? reads the flag as absent, not as false.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class core$mark extends AFunction {
    public static final Keyword reborn = RT.keyword(null, "reborn?");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    public Object invoke(Object providerRef, Object on) {
        return RT.booleanCast(on) ? RT.assoc(providerRef, reborn, Boolean.TRUE)
                : ((IFn) dissoc.getRawRoot()).invoke(providerRef, reborn);
    }
}

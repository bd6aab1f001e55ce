/*
 * Reports whether a provider reference has the :reborn? flag set. It returns Boolean.TRUE only for
 * a truthy value, and FALSE for a missing key or a nil reference.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class core$enabled_QMARK_ extends AFunction {
    public static final Keyword reborn = RT.keyword(null, "reborn?");

    public Object invoke(Object providerRef) {
        return RT.booleanCast(RT.get(providerRef, reborn)) ? Boolean.TRUE : Boolean.FALSE;
    }
}

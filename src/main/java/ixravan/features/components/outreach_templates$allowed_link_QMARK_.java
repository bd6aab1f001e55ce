/*
 * True when the link's https origin is among the allowed origins. Links that are not https, lack a
 * host or fail to parse give false.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class outreach_templates$allowed_link_QMARK_ extends AFunction {
    public static final Var httpsOrigin = RT.var("ixravan.features.components.outreach-templates", "https-origin");

    public Object invoke(Object origins, Object token) {
        Object origin = httpsOrigin.invoke(token);
        return origin != null && RT.booleanCast(RT.contains(origins, origin));
    }
}

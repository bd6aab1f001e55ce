/*
 * Turns a map, or any collection of key-value pairs first poured into an empty map, into a
 * MapClientRegistry whose :clients entry becomes the client table.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.features.security.oauth2.clients.MapClientRegistry;

public final class clients$map__GT_MapClientRegistry extends AFunction {
    public static final Var into = RT.var("clojure.core", "into");

    public Object invoke(Object m) {
        return MapClientRegistry.create((IPersistentMap) (m instanceof IPersistentMap ? m : into.invoke(RT.map(), m)));
    }
}

/*
 * Imports MapClientRegistry into the clients namespace so it can be named without qualification.
 * It then binds ->MapClientRegistry, taking one clients argument, and map->MapClientRegistry,
 * taking one map, each with its arglists metadata, and returns the class.
 */
package ixravan.features.security.oauth2;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import ixravan.features.security.oauth2.clients.MapClientRegistry;

public final class clients$fn__126109 extends AFunction {
    public Object invoke() {
        Namespace.findOrCreate(Symbol.intern("ixravan.features.security.oauth2.clients")).importClass(MapClientRegistry.class);
        Var positional = RT.var("ixravan.features.security.oauth2.clients", "->MapClientRegistry");
        // Setting the metadata replaces the var's whole metadata map with just these arglists.
        positional.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("clients")))));
        positional.bindRoot(new clients$__GT_MapClientRegistry());
        Var fromMap = RT.var("ixravan.features.security.oauth2.clients", "map->MapClientRegistry");
        fromMap.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(RT.vector(Symbol.intern("m")))));
        fromMap.bindRoot(new clients$map__GT_MapClientRegistry());
        return MapClientRegistry.class;
    }
}

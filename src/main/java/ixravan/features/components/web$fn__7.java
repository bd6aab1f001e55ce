/*
 * Starts Jetty for the web server key, with the :handler option as the Ring handler and the other
 * options as Jetty settings. :join? false makes the call return the server instead of blocking.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class web$fn__7 extends AFunction {
    public static final Var runJetty = RT.var("ring.adapter.jetty", "run-jetty");

    public Object invoke(Object key, Object opts) {
        Keyword handler = Keyword.intern("handler");
        return runJetty.invoke(RT.get(opts, handler),
                ((IPersistentMap) opts).without(handler).assoc(Keyword.intern("join?"), false));
    }
}

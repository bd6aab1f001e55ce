/*
 * Halts the web server key by stopping the Jetty server that init returned; any stop failure is
 * rethrown unchecked, and the result is nil.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.eclipse.jetty.server.Server;

public final class web$fn__9 extends AFunction {
    public Object invoke(Object key, Object server) {
        try {
            ((Server) server).stop();
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}

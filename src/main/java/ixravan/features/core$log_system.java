/*
 * Logs the keys of the started system map at INFO on the java.util.logging logger
 * ixravan.features.core.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.logging.Logger;

public final class core$log_system extends AFunction {
    public Object invoke(Object system) {
        Logger.getLogger("ixravan.features.core").info("Started system with components " + RT.keys(system));
        return null;
    }
}

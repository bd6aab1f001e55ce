/*
 * Calls a no-argument flags function and passes what it returns to flags-response, using an empty
 * map instead when that call throws.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class docs_flags$flags_response_from extends AFunction {
    public static final Var flagsResponse = RT.var("ixravan.features.docs-flags", "flags-response");
    static final Logger LOG = Logger.getLogger("ixravan.features.docs-flags");

    public Object invoke(Object flagsFn) {
        Object flags;
        try {
            // Any Exception is caught, including a ClassCastException when flagsFn is not an IFn,
            // but Errors still propagate.
            flags = ((IFn) flagsFn).invoke();
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Could not read the docs flags", e);
            // The warning is logged and flags-response still gets a map, so a failed read yields a
            // response with no flags.
            flags = PersistentArrayMap.EMPTY;
        }
        // An exception thrown by flags-response itself is not caught here.
        return ((IFn) flagsResponse.getRawRoot()).invoke(flags);
    }
}

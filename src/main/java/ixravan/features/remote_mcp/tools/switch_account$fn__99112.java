/*
 * Reads the :switched flag from an event's :result map; it gives null when either level is
 * missing.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class switch_account$fn__99112 extends AFunction {
    public Object invoke(Object event) {
        return RT.get(RT.get(event, Keyword.intern("result")), Keyword.intern("switched"));
    }
}

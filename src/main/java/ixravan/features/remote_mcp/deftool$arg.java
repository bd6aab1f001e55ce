/*
 * Makes an event reader for one tool argument: the returned function gives that key of the event's
 * arguments map, or nil when it is absent.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class deftool$arg extends AFunction {
    public Object invoke(Object k) {
        return new AFunction() {
            public Object invoke(Object event) {
                return RT.get(RT.get(event, Keyword.intern("arguments")), k);
            }
        };
    }
}

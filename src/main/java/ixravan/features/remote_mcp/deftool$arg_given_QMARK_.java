/*
 * Makes an event predicate that is true when the event's arguments contain the key, even with a
 * nil value; arg cannot tell an absent key from a nil one.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class deftool$arg_given_QMARK_ extends AFunction {
    public Object invoke(Object k) {
        return new AFunction() {
            public Object invoke(Object event) {
                return RT.booleanCast(((IFn) RT.var("clojure.core", "contains?").getRawRoot()).invoke(RT.get(event, Keyword.intern("arguments")), k));
            }
        };
    }
}

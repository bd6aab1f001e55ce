/*
 * Passes only the request's params map to test-connection, which reads the proxy host and port
 * from it.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class entry$fn__110322 extends AFunction {
    public static final Var handler = RT.var("lorvanor.views.entry", "test-connection");

    public Object invoke(Object request) {
        return ((IFn) handler.getRawRoot()).invoke(RT.get(request, Keyword.intern("params")));
    }
}

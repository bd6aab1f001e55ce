/*
 * Ends the session by returning a 303 redirect to /login with :session nil, which Ring's session
 * middleware treats as deleting the session.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class welcome$logout extends AFunction {
    public static final Var redirect = RT.var("ring.util.response", "redirect");

    public Object invoke(Object request) {
        return RT.assoc(((IFn) redirect.getRawRoot()).invoke("/login", Keyword.intern("see-other")), Keyword.intern("session"), null);
    }
}

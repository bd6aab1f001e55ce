/*
 * Renders the login template with no values and ignores the request; only the login handler
 * supplies the failure state.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class welcome$login_page extends AFunction {
    public static final Var renderFile = RT.var("stencil.core", "render-file");

    public Object invoke(Object request) {
        return ((IFn) renderFile.getRawRoot()).invoke("templates/login", PersistentArrayMap.EMPTY);
    }
}

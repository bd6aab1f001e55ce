/*
 * A request handler that ignores the request and passes the installation-flags var itself, not the
 * result of calling it, to flags-response-from.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class docs_feature_flags$fn__129659 extends AFunction {
    public static final Var flagsResponseFrom = RT.var("ixravan.features.docs-flags", "flags-response-from");
    public static final Var installationFlags = RT.var("lorvanor.views.docs-feature-flags", "installation-flags");

    public Object invoke(Object request) {
        return ((IFn) flagsResponseFrom.getRawRoot()).invoke(installationFlags);
    }
}

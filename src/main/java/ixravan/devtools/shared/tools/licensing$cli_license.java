/*
 * Passes a user's license request to the -cli-license function for the given provider. A null
 * provider returns null and does not call it.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$cli_license extends AFunction {
    public static final Var cliLicense = RT.var("ixravan.devtools.shared.tools.licensing", "-cli-license");

    public Object invoke(Object provider, Object user) {
        return provider == null ? null : ((IFn) cliLicense.getRawRoot()).invoke(provider, user);
    }
}

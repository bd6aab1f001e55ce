/*
 * Reads and parses the index.edn at the top of a classpath library folder, giving nil when the
 * folder has no such resource.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class library$index extends AFunction {
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var readString = RT.var("clojure.edn", "read-string");

    public Object invoke(Object root) {
        // Each call looks the resource up and parses it again, and nothing is cached here; with
        // root "ixravan/library" the lookup is "ixravan/library/index.edn".
        Object url = ((IFn) resource.getRawRoot()).invoke(root + "/index.edn");
        return url == null ? null : ((IFn) readString.getRawRoot()).invoke(((IFn) slurp.getRawRoot()).invoke(url));
    }
}

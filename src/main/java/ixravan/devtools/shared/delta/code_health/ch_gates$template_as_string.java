/*
 * Reads the comment template from the classpath as a string, loading it again on every call.
 */
package ixravan.devtools.shared.delta.code_health;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class ch_gates$template_as_string extends AFunction {
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    public Object invoke() {
        return ((IFn) slurp.getRawRoot()).invoke(((IFn) resource.getRawRoot()).invoke("templates/delta/reborn/comment.md"));
    }
}

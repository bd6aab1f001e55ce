/*
 * Returns a library file's text only when the index lists that exact path under :files, and nil
 * otherwise.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class library$read_file extends AFunction {
    public static final Var index = RT.var("ixravan.features.remote-mcp.library", "index");
    public static final Var resource = RT.var("clojure.java.io", "resource");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    public Object invoke(Object root, Object path) {
        Object files = RT.get(((IFn) index.getRawRoot()).invoke(root), Keyword.intern("files"));
        // The path must be a string equal to a listed entry, so only the index's own paths can be
        // read: "skills/a/SKILL.md" is read only if it appears verbatim in :files.
        if (!(path instanceof String) || !((java.util.Collection) files).contains(path)) {
            return null;
        }
        // A listed file that is absent from the classpath still gives nil.
        Object url = ((IFn) resource.getRawRoot()).invoke(root + "/" + path);
        return url == null ? null : ((IFn) slurp.getRawRoot()).invoke(url);
    }
}

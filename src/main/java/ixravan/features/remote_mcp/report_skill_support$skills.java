/*
 * Returns the :skills entry of the library's index, reading the index again on each call; a
 * library with no index.edn gives nil, and so no skills.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class report_skill_support$skills extends AFunction {
    public static final Var index = RT.var("ixravan.features.remote-mcp.library", "index");

    public Object invoke(Object library) {
        return RT.get(((IFn) index.getRawRoot()).invoke(library), Keyword.intern("skills"));
    }
}

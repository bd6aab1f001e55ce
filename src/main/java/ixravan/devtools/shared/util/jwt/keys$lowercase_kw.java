/*
 * Turns a keyword or any other value into an unqualified lowercase keyword using the root locale,
 * so :EC and "Ec" both give :ec. A keyword's namespace is dropped, and null stays null.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class keys$lowercase_kw extends AFunction {
    public Object invoke(Object x) {
        if (x == null) return null;
        String s = x instanceof Keyword ? ((Keyword) x).getName() : x.toString();
        return RT.keyword(null, s.toLowerCase(java.util.Locale.ROOT));
    }
}

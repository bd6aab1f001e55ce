/*
 * Throws a :validation ExceptionInfo with cause :ambiguous-key and the kid when more holds another
 * matching key. A null or empty more passes and returns null.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

public final class keys$assert_not_more_keyring extends AFunction {
    public Object invoke(Object kid, Object more) {
        if (RT.seq(more) != null) {
            throw new ExceptionInfo("More than one key in keyring matches the token", RT.map(RT.keyword(null, "type"),
                    RT.keyword(null, "validation"), RT.keyword(null, "cause"), RT.keyword(null, "ambiguous-key"), RT.keyword(null, "kid"), kid));
        }
        return null;
    }
}

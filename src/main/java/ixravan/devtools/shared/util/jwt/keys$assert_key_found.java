/*
 * Throws a :validation ExceptionInfo with cause :unknown-key and the kid when no key was found;
 * otherwise it returns null.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

public final class keys$assert_key_found extends AFunction {
    public Object invoke(Object kid, Object k) {
        if (k == null) {
            throw new ExceptionInfo("No key in keyring matches the token", RT.map(RT.keyword(null, "type"),
                    RT.keyword(null, "validation"), RT.keyword(null, "cause"), RT.keyword(null, "unknown-key"), RT.keyword(null, "kid"), kid));
        }
        return null;
    }
}

/*
 * A secret fits an enc only if it is a byte array whose length equals that enc's content-key size
 * in enc-cek-sizes. An enc with no listed size, or a secret that is not a byte array, fails.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$compatible_enc_QMARK_ extends AFunction {
    public static final Var encCekSizes = RT.var("ixravan.devtools.shared.util.jwt.keys", "enc-cek-sizes");

    public Object invoke(Object secret, Object enc) {
        Object size = RT.get(encCekSizes.getRawRoot(), enc);
        return secret instanceof byte[] b && size != null && ((Number) size).longValue() == b.length;
    }
}

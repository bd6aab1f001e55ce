/*
 * Derives symmetric algorithms from a raw secret's byte length. :dir is added if any
 * content-encryption key size equals the length, and AES key wrap is added for 16, 24 or 32 bytes.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$symmetric_algs_for_secret extends AFunction {
    public static final Var encCekSizes = RT.var("ixravan.devtools.shared.util.jwt.keys", "enc-cek-sizes");

    public Object invoke(Object secret) {
        long n = ((byte[]) secret).length;
        IPersistentCollection algs = PersistentHashSet.EMPTY;
        for (Object size : ((java.util.Map<?, ?>) encCekSizes.getRawRoot()).values()) {
            // Because the result is a set, several matching sizes still add :dir only once.
            if (((Number) size).longValue() == n) algs = algs.cons(RT.keyword(null, "dir"));
        }
        // e.g. 32 bytes gives :a256kw and 16 gives :a128kw.
        if (n == 16 || n == 24 || n == 32) algs = algs.cons(RT.keyword(null, "a" + n * 8 + "kw"));
        return algs;
    }
}

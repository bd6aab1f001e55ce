/*
 * Picks the first key in a keyring that can encrypt and returns it as a map of :key, :alg and
 * :enc. Algorithms are tried in preference order, then content encodings, then keys. Because of
 * this loop order, a more preferred algorithm on any key beats a less preferred one on an earlier
 * key.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$find_encryption_key extends AFunction {
    static final String NS = "ixravan.devtools.shared.util.jwt.keys";
    public static final Var preferredJweAlgs = RT.var(NS, "preferred-jwe-algs");
    public static final Var preferredEncAlgs = RT.var(NS, "preferred-enc-algs");
    public static final Var defaultRsaEnc = RT.var(NS, "default-rsa-enc");
    public static final Var canEncrypt = RT.var(NS, "can-encrypt?");

    public Object invoke(Object keyring) {
        for (ISeq a = RT.seq(preferredJweAlgs.getRawRoot()); a != null; a = a.next()) {
            Object alg = a.first();
            // Only :dir walks the preferred enc list; every other algorithm is tried with the
            // single default RSA enc value.
            Object encs = RT.keyword(null, "dir").equals(alg) ? preferredEncAlgs.getRawRoot() : RT.list(defaultRsaEnc.getRawRoot());
            for (ISeq e = RT.seq(encs); e != null; e = e.next()) {
                for (ISeq k = RT.seq(keyring); k != null; k = k.next()) {
                    if (RT.booleanCast(((IFn) canEncrypt.getRawRoot()).invoke(k.first(), alg, e.first()))) {
                        return RT.map(RT.keyword(null, "key"), k.first(), RT.keyword(null, "alg"), alg, RT.keyword(null, "enc"), e.first());
                    }
                }
            }
        }
        // Reached when no key, alg and enc combination passes can-encrypt?, including when the
        // keyring is empty or nil.
        return null;
    }
}

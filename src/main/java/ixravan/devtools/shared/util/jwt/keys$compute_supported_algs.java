/*
 * Computes the set of algorithms a key map can serve. The public key's type decides the base set,
 * or the kty does when there is no public key, and the secret adds its symmetric algorithms.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.interfaces.ECPublicKey;
import java.security.interfaces.EdECPublicKey;
import java.security.interfaces.RSAPublicKey;

public final class keys$compute_supported_algs extends AFunction {
    static final String NS = "ixravan.devtools.shared.util.jwt.keys";
    public static final Var into = RT.var("clojure.core", "into");
    public static final Var jwsAlgsForKty = RT.var(NS, "jws-algs-for-kty");
    public static final Var ecAlgsForPublicKey = RT.var(NS, "ec-algs-for-public-key");
    public static final Var symmetricAlgsForSecret = RT.var(NS, "symmetric-algs-for-secret");
    public static final Var lowercaseKw = RT.var(NS, "lowercase-kw");

    public Object invoke(Object m) {
        Object kty = RT.get(m, RT.keyword(null, "kty")), pk = RT.get(m, RT.keyword(null, "public-key")),
                secret = RT.get(m, RT.keyword(null, "secret"));
        IFn add = (IFn) into.getRawRoot();
        Object algs = PersistentHashSet.EMPTY;
        // An RSA public key, or no public key with a kty that lowercase-kw maps to :rsa, gets both
        // the RSA JWS and JWE algorithm lists.
        if (pk instanceof RSAPublicKey || (pk == null && RT.keyword(null, "rsa").equals(((IFn) lowercaseKw.getRawRoot()).invoke(kty)))) {
            algs = add.invoke(add.invoke(algs, RT.var(NS, "rsa-jws-algs").getRawRoot()), RT.var(NS, "rsa-jwe-algs").getRawRoot());
        } else if (pk instanceof ECPublicKey) {
            // EC keys get the algorithms that ec-algs-for-public-key derives from the key itself.
            algs = add.invoke(algs, ((IFn) ecAlgsForPublicKey.getRawRoot()).invoke(pk));
        } else if (pk instanceof EdECPublicKey) {
            algs = add.invoke(algs, RT.var(NS, "okp-jws-algs").getRawRoot());
        } else if (pk == null) {
            algs = add.invoke(algs, ((IFn) jwsAlgsForKty.getRawRoot()).invoke(kty));
        }
        // Symmetric algorithms for the secret are added on top of whatever the key type gave, so
        // one map can support both kinds.
        return secret == null ? algs : add.invoke(algs, ((IFn) symmetricAlgsForSecret.getRawRoot()).invoke(secret));
    }
}

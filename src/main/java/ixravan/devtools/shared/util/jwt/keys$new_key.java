/*
 * Builds a KeyEntry from a raw key map. The public key, private key and secret are decoded in that
 * order. Foreign keys lose their private material and their sign and decrypt rights. Any declared
 * alg narrows the supported set, and alg-map combines the algorithms, the use and key_ops
 * capabilities, and the map into :algo-map.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

public final class keys$new_key extends AFunction {
    static final String NS = "ixravan.devtools.shared.util.jwt.keys";
    public static final Var resolvePublicKey = RT.var(NS, "resolve-public-key");
    public static final Var resolvePrivateKey = RT.var(NS, "resolve-private-key");
    public static final Var resolveSecret = RT.var(NS, "resolve-secret");
    public static final Var computeSupportedAlgs = RT.var(NS, "compute-supported-algs");
    public static final Var usePolicy = RT.var(NS, "use-policy");
    public static final Var algMap = RT.var(NS, "alg-map");
    public static final Var lowercaseKw = RT.var(NS, "lowercase-kw");
    public static final Var mapToKeyEntry = RT.var(NS, "map->KeyEntry");
    public static final Var dissoc = RT.var("clojure.core", "dissoc");

    static Keyword k(String n) { return RT.keyword(null, n); }

    /**
     * Applies the var's current root to the arguments, so a redefined function takes effect
     * without reloading this class.
     */
    static Object call(Var v, Object... args) {
        return ((IFn) v.getRawRoot()).applyTo(RT.seq(args));
    }

    public Object invoke(Object keyMap, Object foreignKey) {
        boolean foreign = RT.booleanCast(foreignKey);
        Object m = call(resolveSecret, call(resolvePrivateKey, call(resolvePublicKey, keyMap)));
        // Private parts are removed before compute-supported-algs sees the map.
        if (foreign) m = call(dissoc, m, k("secret"), k("private-key"));
        IPersistentSet algs = (IPersistentSet) call(computeSupportedAlgs, m);
        Object alg = call(lowercaseKw, RT.get(m, k("alg")));
        // A declared alg keeps only itself if it is supported, otherwise nothing; e.g. "RS256"
        // with algs #{:rs256 :ps256} gives #{:rs256}.
        if (alg != null) algs = algs.contains(alg) ? PersistentHashSet.create(alg) : PersistentHashSet.EMPTY;
        IPersistentSet caps = (IPersistentSet) call(usePolicy, RT.get(m, k("use")), RT.get(m, k("key_ops")));
        // Foreign keys can therefore at most verify and encrypt.
        if (foreign) caps = (IPersistentSet) caps.disjoin(k("sign")).disjoin(k("decrypt"));
        // :alg is stored lowercased, or nil when none was declared.
        m = RT.assoc(RT.assoc(m, k("alg"), alg), k("algo-map"), call(algMap, algs, caps, m));
        return call(mapToKeyEntry, m);
    }
}

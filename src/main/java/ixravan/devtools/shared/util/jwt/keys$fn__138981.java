/*
 * Installs both KeyEntry constructors as var roots and returns the class. The positional one pairs
 * its nine arguments with FIELDS as keyword keys. The map one first copies any entry collection
 * into a fresh persistent map.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.devtools.shared.util.jwt.keys.KeyEntry;

public final class keys$fn__138981 extends AFunction {
    /**
     * The order must match the positional parameters, because index i names argument i.
     */
    static final String[] FIELDS = {"kid", "kty", "alg", "use", "key_ops", "public-key", "private-key", "secret", "algo-map"};

    public Object invoke() {
        RT.var("ixravan.devtools.shared.util.jwt.keys", "->KeyEntry").bindRoot(new AFunction() {
            public Object invoke(Object kid, Object kty, Object alg, Object use, Object keyOps, Object publicKey,
                                 Object privateKey, Object secret, Object algoMap) {
                Object[] vals = {kid, kty, alg, use, keyOps, publicKey, privateKey, secret, algoMap};
                // Eighteen slots hold nine key and value pairs, with the key at 2i and the value
                // at 2i+1, e.g. :alg at 4 and its value at 5.
                Object[] kv = new Object[18];
                for (int i = 0; i < 9; i++) {
                    kv[2 * i] = RT.keyword(null, FIELDS[i]);
                    kv[2 * i + 1] = vals[i];
                }
                return KeyEntry.create((IPersistentMap) RT.map(kv));
            }
        });
        RT.var("ixravan.devtools.shared.util.jwt.keys", "map->KeyEntry").bindRoot(new AFunction() {
            public Object invoke(Object m) {
                // Copying with into gives KeyEntry.create a persistent map even when m is another
                // entry collection.
                return KeyEntry.create((IPersistentMap) RT.var("clojure.core", "into").invoke(RT.map(), m));
            }
        });
        return KeyEntry.class;
    }
}

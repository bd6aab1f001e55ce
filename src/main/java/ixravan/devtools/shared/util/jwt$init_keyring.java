/*
 * Turns a keyring sequence into a vector of key entries. KeyEntry values are kept as they are, and
 * any other value is built with new-key and a false flag, whereas jwks->keyring passes true.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.devtools.shared.util.jwt.keys.KeyEntry;

public final class jwt$init_keyring extends AFunction {
    public static final Var newKey = RT.var("ixravan.devtools.shared.util.jwt.keys", "new-key");

    public Object invoke(Object keyring) {
        PersistentVector ring = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(keyring); s != null; s = s.next()) {
            Object k = s.first();
            // cons on a vector appends, so the entries keep their input order.
            ring = ring.cons(k instanceof KeyEntry ? k : ((IFn) newKey.getRawRoot()).invoke(k, false));
        }
        return ring;
    }
}

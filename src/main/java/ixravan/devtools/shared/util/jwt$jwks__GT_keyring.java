/*
 * Fetches a JWKS document through the supplied getUrl function and reads the :keys list from the
 * response :body. It returns a keyring vector of the keys that new-key accepts and that support at
 * least one algorithm, in document order.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.logging.Logger;

public final class jwt$jwks__GT_keyring extends AFunction {
    static final Logger LOG = Logger.getLogger("ixravan.devtools.shared.util.jwt");
    public static final Var newKey = RT.var("ixravan.devtools.shared.util.jwt.keys", "new-key");
    public static final Var supportedAlgs = RT.var("ixravan.devtools.shared.util.jwt.keys", "supported-algs");

    public Object invoke(Object jwksUri, Object getUrl) {
        Object jwks = RT.get(((IFn) getUrl).invoke(jwksUri), RT.keyword(null, "body"));
        PersistentVector ring = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(jwks, RT.keyword(null, "keys"))); s != null; s = s.next()) {
            // Each key is handled on its own: a key that throws is logged with its kid and
            // skipped, so one bad entry does not lose the whole set.
            try {
                Object k = ((IFn) newKey.getRawRoot()).invoke(s.first(), true);
                // Keys with an empty supported-algs result are silently dropped.
                if (RT.count(((IFn) supportedAlgs.getRawRoot()).invoke(k)) > 0) ring = ring.cons(k);
            } catch (Exception e) {
                LOG.warning("Skipping unusable JWKS key " + RT.get(s.first(), RT.keyword(null, "kid")) + " from " + jwksUri + ": " + e.getMessage());
            }
        }
        return ring;
    }
}

/*
 * Computes a key's capability set from JWK use and key_ops. With no use, all four capabilities
 * start; "sig" keeps sign and verify, "enc" keeps encrypt and decrypt, and any other use keeps
 * none. key_ops then narrows the set to the listed ops present in it.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

public final class keys$use_policy extends AFunction {
    static Keyword k(String n) { return RT.keyword(null, n); }

    public Object invoke(Object use, Object keyOps) {
        IPersistentSet caps = PersistentHashSet.create(k("sign"), k("verify"), k("encrypt"), k("decrypt"));
        use = use instanceof Keyword kw ? kw.getName() : use;
        if ("sig".equals(use)) caps = PersistentHashSet.create(k("sign"), k("verify"));
        else if ("enc".equals(use)) caps = PersistentHashSet.create(k("encrypt"), k("decrypt"));
        else if (use != null) caps = PersistentHashSet.EMPTY;
        if (keyOps != null) {
            IPersistentSet ops = PersistentHashSet.EMPTY;
            for (ISeq s = RT.seq(keyOps); s != null; s = s.next()) {
                String op = s.first().toString();
                // wrapKey and unwrapKey count as encrypt and decrypt, so use "enc" with key_ops
                // ["wrapKey" "sign"] gives #{:encrypt}.
                Keyword cap = k(op.equals("wrapKey") ? "encrypt" : op.equals("unwrapKey") ? "decrypt" : op);
                if (caps.contains(cap)) ops = (IPersistentSet) ops.cons(cap);
            }
            // A present but empty key_ops yields an empty set, not the use default.
            caps = ops;
        }
        return caps;
    }
}

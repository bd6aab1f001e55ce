/*
 * Selects the single keyring entry that matches a header kid and a predicate. Matches are
 * collected in keyring order. assert-key-found gets the first match or nil, and
 * assert-not-more-keyring gets the rest, both with the kid, before the first match is returned.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class keys$validated_header_key extends AFunction {
    static final String NS = "ixravan.devtools.shared.util.jwt.keys";
    public static final Var kid = RT.var(NS, "kid");
    public static final Var assertKeyFound = RT.var(NS, "assert-key-found");
    public static final Var assertNotMoreKeyring = RT.var(NS, "assert-not-more-keyring");

    public Object invoke(Object headerKid, Object pred, Object keyring) {
        PersistentVector matches = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(keyring); s != null; s = s.next()) {
            Object k = s.first();
            // A null header kid skips the kid test, so every key passing pred qualifies; kids
            // compare with Clojure equality.
            if ((headerKid == null || Util.equiv(headerKid, ((IFn) kid.getRawRoot()).invoke(k))) && RT.booleanCast(((IFn) pred).invoke(k))) {
                matches = matches.cons(k);
            }
        }
        Object first = RT.first(matches);
        ((IFn) assertKeyFound.getRawRoot()).invoke(headerKid, first);
        ((IFn) assertNotMoreKeyring.getRawRoot()).invoke(headerKid, RT.next(matches));
        return first;
    }
}

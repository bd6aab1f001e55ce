/*
 * Fills key k in each element of coll that lacks it with the next value from coll2, in order. For
 * example, [{} {k 1} {}] with [a b] gives [{k a} {k 1} {k b}]; spare values are ignored.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$default_from_coll extends AFunction {
    public Object invoke(Object coll, Object k, Object coll2) {
        PersistentVector out = PersistentVector.EMPTY;
        Object vs = RT.seq(coll2);
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            Object c = s.first();
            if (RT.get(c, k) == null && vs != null) {
                c = RT.assoc(c, k, RT.first(vs));
                vs = RT.next(vs);
            }
            out = out.cons(c);
        }
        return out;
    }
}

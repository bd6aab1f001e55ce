/*
 * Selects the pending reviews a run left behind: those with no body, a blank body, or a body
 * containing the run tag. Submitted reviews are never selected.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$pending_leftovers extends AFunction {
    public Object invoke(Object reviews, Object runTag) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(reviews); s != null; s = s.next()) {
            Object r = s.first(), body = RT.get(r, Keyword.intern("body"));
            if ("PENDING".equals(RT.get(r, Keyword.intern("state"))) && (body == null || body.toString().isBlank() || body.toString().contains((String) runTag)))
                out = out.cons(r);
        }
        return out;
    }
}

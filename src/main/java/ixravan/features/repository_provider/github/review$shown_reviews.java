/*
 * Keeps, in order, the reviews that are submitted (state not PENDING), not minimized, and whose
 * body contains the run tag.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$shown_reviews extends AFunction {
    public Object invoke(Object reviews, Object runTag) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(reviews); s != null; s = s.next()) {
            Object r = s.first();
            // A null body becomes the text "null" and so never matches; runTag must be a String.
            if (!"PENDING".equals(RT.get(r, Keyword.intern("state"))) && !RT.booleanCast(RT.get(r, Keyword.intern("isMinimized")))
                    && String.valueOf(RT.get(r, Keyword.intern("body"))).contains((String) runTag)) out = out.cons(r);
        }
        return out;
    }
}

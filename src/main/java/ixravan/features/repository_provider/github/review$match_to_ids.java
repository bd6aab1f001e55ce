/*
 * Carries id, node-id and link over from previous comments to the new comments that match them.
 * Two comments match when their expanded forms share any element. Each previous comment is used at
 * most once, the first match in order wins, and unmatched new comments pass through unchanged.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$match_to_ids extends AFunction {
    public static final Var expand = RT.var("ixravan.features.repository-provider.github.review", "expand-api-comment");

    public Object invoke(Object prevComments, Object newComments) {
        java.util.List<Object> prev = new java.util.ArrayList<>();
        for (ISeq s = RT.seq(prevComments); s != null; s = s.next()) prev.add(s.first());
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(newComments); s != null; s = s.next()) {
            Object c = s.first();
            java.util.Set<?> forms = (java.util.Set<?>) expand.invoke(c);
            for (java.util.Iterator<Object> it = prev.iterator(); it.hasNext(); ) {
                Object p = it.next();
                if (java.util.Collections.disjoint(forms, (java.util.Set<?>) expand.invoke(p))) continue;
                // Removing the match stops a second new comment from reusing the same posted
                // comment.
                it.remove();
                for (String k : new String[]{"id", "node-id", "link"})
                    if (RT.get(p, Keyword.intern(k)) != null) c = RT.assoc(c, Keyword.intern(k), RT.get(p, Keyword.intern(k)));
                break;
            }
            out = out.cons(c);
        }
        return out;
    }
}

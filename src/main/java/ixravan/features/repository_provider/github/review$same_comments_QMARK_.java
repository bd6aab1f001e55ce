/*
 * Tells whether new comments map one to one onto the previous ones by node id.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$same_comments_QMARK_ extends AFunction {
    public static final Var matchToIds = RT.var("ixravan.features.repository-provider.github.review", "match-to-ids");

    public Object invoke(Object prevComments, Object comments) {
        if (RT.count(prevComments) != RT.count(comments)) return Boolean.FALSE;
        java.util.Set<Object> prev = new java.util.HashSet<>(), matched = new java.util.HashSet<>();
        for (ISeq s = RT.seq(prevComments); s != null; s = s.next()) prev.add(RT.get(s.first(), Keyword.intern("node-id")));
        for (ISeq s = RT.seq(matchToIds.invoke(prevComments, comments)); s != null; s = s.next()) {
            Object id = RT.get(s.first(), Keyword.intern("node-id"));
            // A comment that match-to-ids could not give a node id fails the whole check.
            if (id == null) return Boolean.FALSE;
            matched.add(id);
        }
        // Comparing sets catches reuse: if prev ids are {a, b} and the matches give a and a, then
        // {a} differs from {a, b}, so the result is false.
        return prev.equals(matched);
    }
}

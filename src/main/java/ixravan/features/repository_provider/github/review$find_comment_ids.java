/*
 * Fills in REST ids and web links for a review's comments by listing that review's comments from
 * the API and matching them on node ID. Comments that already have a link, or whose node ID is not
 * in the listing, stay as they are, and the order is kept.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$find_comment_ids extends AFunction {
    public static final Var getPaged = RT.var("ixravan.features.repository-provider.github.api", "get-paged");

    public Object invoke(Object review, Object client) {
        // Indexing by node_id gives one lookup per comment; if a node_id repeats, the last entry
        // wins.
        java.util.Map<Object, Object> byNode = new java.util.HashMap<>();
        for (ISeq s = RT.seq(getPaged.invoke(client, RT.get(review, Keyword.intern("review", "pull-request-url")) + "/reviews/"
                + RT.get(review, Keyword.intern("review", "id")) + "/comments", null)); s != null; s = s.next())
            byNode.put(RT.get(s.first(), Keyword.intern("node_id")), s.first());
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(review, Keyword.intern("review", "comments"))); s != null; s = s.next()) {
            Object c = s.first(), api = byNode.get(RT.get(c, Keyword.intern("node-id")));
            if (RT.get(c, Keyword.intern("link")) == null && api != null)
                c = RT.assoc(RT.assoc(c, Keyword.intern("id"), RT.get(api, Keyword.intern("id"))), Keyword.intern("link"), RT.get(api, Keyword.intern("html_url")));
            out = out.cons(c);
        }
        return RT.assoc(review, Keyword.intern("review", "comments"), out);
    }
}

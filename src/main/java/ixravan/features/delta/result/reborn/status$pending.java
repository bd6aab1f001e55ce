/*
 * Builds the placeholder status comment shown while the changes are analysed. It is a pending-kind
 * map with a fixed title, body and link label plus the result URL, rendered by comment's
 * status-comment for the given provider.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status$pending extends AFunction {
    public static final Var statusComment = RT.var("ixravan.features.delta.result.reborn.comment", "status-comment");

    /**
     * Needs only the provider and URL, no result data.
     */
    public Object invoke(Object providerId, Object resultUrl) {
        return ((IFn) statusComment.getRawRoot()).invoke(providerId, RT.map(
                Keyword.intern("kind"), Keyword.intern("pending"), Keyword.intern("title"), "IxraVan · analysing the changes",
                Keyword.intern("body"), "The Code Health of this pull request is being analysed; the result replaces this comment.",
                Keyword.intern("url"), resultUrl, Keyword.intern("link-label"), "Follow the analysis in IxraVan"));
    }
}

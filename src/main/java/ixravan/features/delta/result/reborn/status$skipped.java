/*
 * Builds the status comment posted when checks were skipped, with the reason's message as body and
 * the result URL as link. It is rendered by comment's status-comment.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status$skipped extends AFunction {
    public static final Var statusComment = RT.var("ixravan.features.delta.result.reborn.comment", "status-comment");
    public static final Var skippedHeadline = RT.var("ixravan.features.delta.result.reborn.comment", "skipped-headline");

    public Object invoke(Object providerId, Object reason, Object resultUrl) {
        // The special headline applies only when the reason is an ExceptionInfo whose :type is
        // named no-code-change. Only the name is compared, so a namespaced :x/no-code-change also
        // matches.
        Object type = reason instanceof ExceptionInfo ? RT.get(((ExceptionInfo) reason).getData(), Keyword.intern("type")) : null;
        boolean noChange = type instanceof Named && ((Named) type).getName().equals("no-code-change");
        return ((IFn) statusComment.getRawRoot()).invoke(providerId, RT.map(
                Keyword.intern("kind"), Keyword.intern("skipped"),
                Keyword.intern("title"), noChange ? skippedHeadline.getRawRoot() : "IxraVan · checks skipped",
                Keyword.intern("body"), ((Throwable) reason).getMessage(),
                Keyword.intern("url"), resultUrl, Keyword.intern("link-label"), "Open IxraVan"));
    }
}

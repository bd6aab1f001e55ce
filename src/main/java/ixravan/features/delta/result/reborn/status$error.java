/*
 * Builds the status comment posted when the check failed to run. It passes an error-kind map with
 * the exception message as body and the result URL to comment's status-comment.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status$error extends AFunction {
    public static final Var statusComment = RT.var("ixravan.features.delta.result.reborn.comment", "status-comment");

    public Object invoke(Object providerId, Object error, Object resultUrl) {
        // Only an ExceptionInfo carries data. Its :type, when present, is appended in printed
        // form, so message "timeout" with type :io becomes "timeout (:io)". error must be a
        // Throwable.
        Object type = error instanceof ExceptionInfo ? RT.get(((ExceptionInfo) error).getData(), Keyword.intern("type")) : null;
        String body = ((Throwable) error).getMessage() + (type == null ? "" : " (" + RT.printString(type) + ")");
        return ((IFn) statusComment.getRawRoot()).invoke(providerId, RT.map(
                Keyword.intern("kind"), Keyword.intern("error"), Keyword.intern("title"), "IxraVan · the check failed to run",
                Keyword.intern("body"), body, Keyword.intern("url"), resultUrl, Keyword.intern("link-label"), "Open IxraVan"));
    }
}

/*
 * Closes a code health check run with the skipped conclusion: ci_provider$post_skipped.text turns
 * the reason into the summary, and the result URL is passed on to close-delta.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_skipped extends AFunction {
    public static final Var close = RT.var("ixravan.features.repository-provider.github.delta", "close-delta");

    public Object invoke(Object clientFn, Object providerRef, Object reason, Object resultUrl) {
        String text = ixravan.features.repository_provider.ci_provider$post_skipped.text(reason);
        return close.invoke(clientFn, providerRef, RT.map(Keyword.intern("status"), "skipped", Keyword.intern("result-url"), resultUrl,
                Keyword.intern("output"), RT.map(Keyword.intern("title"), "Delta analysis skipped", Keyword.intern("summary"), text)));
    }
}

/*
 * Fails a code health check run after a delta analysis error, closing it with the failure
 * conclusion.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$post_delta_error extends AFunction {
    public static final Var close = RT.var("ixravan.features.repository-provider.github.delta", "close-delta");

    public Object invoke(Object clientFn, Object providerRef, Object error, Object resultUrl) {
        // The error's own message is shown only when ci_provider$post_error.shown returns true;
        // otherwise a generic text points to the logs.
        String text = ixravan.features.repository_provider.ci_provider$post_error.shown(error) ? ((Throwable) error).getMessage() : "The delta analysis failed. See the IxraVan logs for details.";
        // close-delta turns the result URL into details_url when it is non-nil.
        return close.invoke(clientFn, providerRef, RT.map(Keyword.intern("status"), "failure", Keyword.intern("result-url"), resultUrl,
                Keyword.intern("output"), RT.map(Keyword.intern("title"), "Delta analysis failed", Keyword.intern("summary"), text)));
    }
}

/*
 * Registers the pending, results, skipped and error code health handlers under :github.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$fn__123578 extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.delta";

    public Object invoke() {
        // The Vars themselves are registered, so each call looks up the current definition;
        // results are handled by post-results-unless-superseded.
        return RT.var("ixravan.features.repository-provider.ci-provider", "register!").invoke(Keyword.intern("github"),
                RT.map(Keyword.intern("pending"), RT.var(NS, "post-delta-pending"), Keyword.intern("results"), RT.var(NS, "post-results-unless-superseded"),
                        Keyword.intern("skipped"), RT.var(NS, "post-delta-skipped"), Keyword.intern("error"), RT.var(NS, "post-delta-error")));
    }
}

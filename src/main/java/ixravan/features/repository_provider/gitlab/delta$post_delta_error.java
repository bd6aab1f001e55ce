/*
 * Posts the error comment on a merge request into whichever of our main comments reusable-comment
 * picks.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$post_delta_error extends AFunction {
    public Object invoke(Object clientFn, Object providerRef, Object error, Object resultUrl) {
        // clientFn is a thunk, so the client is built only when a post is made.
        Object client = ((IFn) clientFn).invoke(), ext = get(get(providerRef, "commit-info"), "external-id");
        Object main = fcall("get-our-main-comments", client, ext, get(providerRef, "pr-app-id"), get(providerRef, "pr-id"));
        return fcall("upsert-pr-comment", client, fcall("reusable-comment", providerRef, client, ext, main), fcall("error-comment", providerRef, error, resultUrl));
    }
}

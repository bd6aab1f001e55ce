/*
 * Posts the pending comment into the comment that sticky-comment picks, building the client from
 * the clientFn thunk first.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$post_delta_pending extends AFunction {
    public Object invoke(Object clientFn, Object providerRef, Object resultUrl) {
        Object client = ((IFn) clientFn).invoke();
        return fcall("upsert-pr-comment", client, fcall("sticky-comment", client, providerRef), fcall("pending-comment", providerRef, resultUrl));
    }
}

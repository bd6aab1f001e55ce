/*
 * Builds the pending comment shown while the analysis runs.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$pending_comment extends AFunction {
    public Object invoke(Object providerRef, Object resultUrl) {
        // The plain body starts with pending-comment-body, which lets comment-for-pending?
        // recognize it later. The link is added only when a resultUrl is given.
        Object body = reborn(providerRef) ? fcall("ixravan.features.delta.result.reborn.status/pending", k("gitlab"), resultUrl)
                : RT.var(NS, "pending-comment-body").deref() + "The Code Health of this merge request is being analysed." + (resultUrl == null ? "" : " [Follow it in IxraVan](" + resultUrl + ")");
        return fcall("pr-comment", providerRef, body, k("pending"));
    }
}

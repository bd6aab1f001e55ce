/*
 * Passes the same arguments to delete-comments-except-latest when the reborn result feature is
 * enabled for the provider, and to delete-comments-except-pending otherwise.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$reusable_comment extends AFunction {
    public Object invoke(Object providerRef, Object client, Object ext, Object comments) {
        return fcall(reborn(providerRef) ? "delete-comments-except-latest" : "delete-comments-except-pending", client, ext, comments);
    }
}

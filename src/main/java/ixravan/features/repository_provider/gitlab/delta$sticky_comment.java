/*
 * With reborn enabled, returns the last of get-our-main-comments for the merge request, or nil
 * when there are none. When reborn is off, it always returns nil.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$sticky_comment extends AFunction {
    public Object invoke(Object client, Object providerRef) {
        return reborn(providerRef) ? last(fcall("get-our-main-comments", client, get(get(providerRef, "commit-info"), "external-id"),
                get(providerRef, "pr-app-id"), get(providerRef, "pr-id"))) : null;
    }
}

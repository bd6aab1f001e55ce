/*
 * Removes a webhook from a repository's project, addressed by the repository's external id,
 * through the API's delete-hook.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$delete_hook extends AFunction {
    public Object invoke(Object client, Object repo, Object hook) {
        return fcall("ixravan.features.repository-provider.gitlab.api/delete-hook", client, get(repo, "external-id"), hook);
    }
}

/*
 * Normalizes a webhook endpoint, source or target, into the map the delta code uses. It reads
 * either the cloud or the server field layout and attaches the access token both at the top level
 * and inside :commit-info.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$pr_endpoint extends AFunction {
    public Object invoke(Object endpoint, Object access, Object cloud) {
        Object repo = get(endpoint, "repository");
        String owner, slug, branch, sha;
        if (RT.booleanCast(cloud)) {
            // A cloud full_name has the form 'owner/slug', and the split is limited to two parts,
            // so 'team/repo' gives owner team and slug repo. A name without '/' makes full[1]
            // throw.
            String[] full = String.valueOf(get(repo, "full_name")).split("/", 2);
            owner = full[0];
            slug = full[1];
            branch = (String) get(get(endpoint, "branch"), "name");
            sha = (String) get(get(endpoint, "commit"), "hash");
        } else {
            owner = (String) get(get(repo, "project"), "key");
            slug = (String) get(repo, "slug");
            branch = (String) get(endpoint, "displayId");
            sha = (String) get(endpoint, "latestCommit");
        }
        return RT.map(k("branch"), branch, k("token"), access, k("repo-name"), owner + "/" + slug,
                k("commit-info"), RT.map(k("owner-login"), owner, k("repo-slug"), slug, k("sha"), sha, k("token"), access));
    }
}

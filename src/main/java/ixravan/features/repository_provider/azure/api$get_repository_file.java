/*
 * Reads a file's body at a given branch from the repository items endpoint. The URL uses the
 * commit info's owner and project pair and its repo slug, and the request uses the compatibility
 * API version.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$get_repository_file extends AFunction {
    public Object invoke(Object client, Object ci, Object path, Object branch) {
        IPersistentVector op = (IPersistentVector) cv("commit-info->owner-project", ci);
        return get(self.invoke(client, k("get"), api(get(ci, "host")) + op.nth(0) + "/" + op.nth(1) + "/_apis/git/repositories/" + get(ci, "repo-slug") + "/items",
                RT.map(k("query-params"), RT.map("path", path, "versionDescriptor.version", branch, "versionDescriptor.versionType", "branch", "api-version", RT.var(NS, "compatibility-api-version").deref()))), "body");
    }
}

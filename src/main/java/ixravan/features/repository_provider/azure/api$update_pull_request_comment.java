/*
 * Replaces a pull request comment's content with a PATCH to the self href in the comment's _links
 * map.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$update_pull_request_comment extends AFunction {
    public Object invoke(Object client, Object comment, Object content) {
        return cv("write-request", client, k("patch"), get(get(get(comment, "_links"), "self"), "href"), RT.map(k("content"), content));
    }
}

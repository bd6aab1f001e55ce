/*
 * Posts a review map as a JSON body to the review endpoint of one revision of a change. The change
 * and revision ids go into the path without encoding.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.api$api_request.*;

public final class api$post_review extends AFunction {
    public Object invoke(Object client, Object changeId, Object revisionId, Object review) {
        return fcall("post", client, "/changes/" + changeId + "/revisions/" + revisionId + "/review", review);
    }
}

/*
 * Goes through every comment on the PR that carries the run tag, one at a time, deleting each one
 * or marking it outdated when the delete is refused, and returns nil.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$delete_comments_with_runtag extends AFunction {
    public Object invoke(Object client, Object repo, Object prId, Object runTag) {
        Object prUrl = vcall(NS, "pull-request-url", repo, prId);
        for (ISeq s = RT.seq(vcall(NS, "comments-with-runtag", client, prUrl, runTag)); s != null; s = s.next())
            vcall(NS, "delete-or-outdate-comment", client, prUrl, runTag, s.first());
        return null;
    }
}

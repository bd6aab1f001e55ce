/*
 * Deletes every pull-request comment that the comments-with-runtag var returns, sending one DELETE
 * per comment id through the api-request var. Both vars are looked up by name in the api namespace
 * when the class loads and are invoked only at call time.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.api$api_request.*;

public final class api$delete_comments_with_runtag extends AFunction {
    static final String NS = "ixravan.features.repository-provider.bitbucket.api";
    public static final Var request = RT.var(NS, "api-request");
    public static final Var ours = RT.var(NS, "comments-with-runtag");

    public Object invoke(Object client, Object repoInfo, Object prId, Object runTag) {
        for (ISeq s = RT.seq(ours.invoke(client, repoInfo, prId, runTag)); s != null; s = s.next())
            request.invoke(client, k("delete"), repoUrl(repoInfo) + "/pullrequests/" + prId + "/comments/" + get(s.first(), "id"), null);
        return null;
    }
}

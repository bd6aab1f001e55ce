/*
 * Writes tagged text to a pull request: it adds a comment when none carries the run tag, and
 * otherwise rewrites the highest-id tagged comment and deletes or outdates the rest.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$upsert_comment_with_runtag extends AFunction {
    public Object invoke(Object client, Object repo, Object prId, Object tagged) {
        Object prUrl = vcall(NS, "pull-request-url", repo, prId), runTag = get(tagged, "run-tag");
        Object ours = vcall(NS, "comments-with-runtag", client, prUrl, runTag);
        int n = RT.count(ours);
        // Adding returns whatever add-pull-request-comment returns, while updating returns the
        // comment id; e.g. with ids 5, 9 and 12, comments 5 and 9 are removed and 12 gets the new
        // text.
        if (n == 0) return vcall(NS, "add-pull-request-comment", client, repo, prId, get(tagged, "text"));
        for (int i = 0; i < n - 1; i++) vcall(NS, "delete-or-outdate-comment", client, prUrl, runTag, RT.nth(ours, i));
        Object latest = RT.nth(ours, n - 1);
        vcall(NS, "api-request", client, k("put"), prUrl + "/comments/" + get(latest, "id"),
                RT.map(k("body"), RT.map(k("text"), get(tagged, "text"), k("version"), get(latest, "version"))));
        return get(latest, "id");
    }
}

/*
 * Leaves exactly one tagged comment. If there are none, it adds a new one; otherwise it deletes
 * all but the last and PUTs the new text into the last. Because the list is oldest first, ids 5, 7
 * and 9 mean 5 and 7 are deleted and 9 is edited.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$upsert_comment_with_runtag extends AFunction {
    public Object invoke(Object client, Object repoInfo, Object prId, Object tagged) {
        Object ours = vcall(API, "comments-with-runtag", client, repoInfo, prId, get(tagged, "run-tag"));
        if (RT.count(ours) == 0) return vcall(API, "add-pull-request-comment", client, repoInfo, prId, get(tagged, "text"));
        String url = repoUrl(repoInfo) + "/pullrequests/" + prId + "/comments/";
        for (int i = 0; i < RT.count(ours) - 1; i++) request.invoke(client, k("delete"), url + get(RT.nth(ours, i), "id"), null);
        Object latest = get(RT.nth(ours, RT.count(ours) - 1), "id");
        request.invoke(client, k("put"), url + latest, RT.map(k("content"), RT.map(k("raw"), get(tagged, "text"))));
        return latest;
    }
}

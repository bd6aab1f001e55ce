/*
 * Collects the non-deleted comments on a Bitbucket pull request whose raw content contains the run
 * tag. Every page is read through get-paged with 100 comments per page.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.api$api_request.*;

public final class api$comments_with_runtag extends AFunction {
    public static final Var paged = RT.var("ixravan.features.repository-provider.bitbucket.api", "get-paged");

    public Object invoke(Object client, Object repoInfo, Object prId, Object runTag) {
        PersistentVector ours = PersistentVector.EMPTY;
        // cons on a persistent vector appends, so the matches keep their page order.
        for (ISeq s = RT.seq(paged.invoke(client, repoUrl(repoInfo) + "/pullrequests/" + prId + "/comments?pagelen=100")); s != null; s = s.next())
            if (!RT.booleanCast(get(s.first(), "deleted")) && String.valueOf(get(get(s.first(), "content"), "raw")).contains(runTag.toString())) ours = ours.cons(s.first());
        return ours;
    }
}

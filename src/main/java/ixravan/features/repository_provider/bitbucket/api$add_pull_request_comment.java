/*
 * Posts a raw-markdown comment to a Bitbucket pull request through api-request and returns the id
 * of the created comment from the response.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.api$api_request.*;

public final class api$add_pull_request_comment extends AFunction {
    public static final Var request = RT.var("ixravan.features.repository-provider.bitbucket.api", "api-request");

    public Object invoke(Object client, Object repoInfo, Object prId, Object text) {
        return get(request.invoke(client, k("post"), repoUrl(repoInfo) + "/pullrequests/" + prId + "/comments", RT.map(k("content"), RT.map(k("raw"), text))), "id");
    }
}

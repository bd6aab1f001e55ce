/*
 * Creates an active webhook on the repository pointing at callbackUrl for the given events, with
 * the secret in its configuration, and returns [id url] from the parsed reply.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$create_repo_webhook extends AFunction {
    public Object invoke(Object client, Object repo, Object callbackUrl, Object secret, Object events) {
        Object hook = vcall(NS, "api-request", client, k("post"), repoUrl(repo) + "/webhooks", RT.map(k("body"), RT.map(k("name"), "IxraVan", k("url"), callbackUrl,
                k("active"), true, k("events"), events, k("configuration"), RT.map(k("secret"), secret))));
        return RT.vector(get(hook, "id"), get(hook, "url"));
    }
}

/*
 * Creates two webhook subscriptions for one repository, one for pull requests created and one for
 * pull requests updated. It returns their hook info in that order. Each subscription posts to the
 * callback URL with the token in an x-token header.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$add_webhook extends AFunction {
    public Object invoke(Object client, Object ri, Object callbackUrl, Object token) {
        // The external id splits into account, project and repository: the account is the URL's
        // organization segment, and the other two are the publisher inputs.
        IPersistentVector id = (IPersistentVector) cv("external-id->parts", get(ri, "external-id"));
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        // Each event is a separate write, so if the second write throws, the first subscription
        // already exists.
        for (String ev : new String[]{"git.pullrequest.created", "git.pullrequest.updated"})
            out = out.conj(RT.var(NS, "->hook-info").invoke(cv("write-request", client, k("post"), api(get(ri, "host")) + id.nth(0) + "/_apis/hooks/subscriptions",
                    RT.mapUniqueKeys(k("publisherId"), "tfs", k("eventType"), ev, k("resourceVersion"), "1.0", k("consumerId"), "webHooks", k("consumerActionId"), "httpRequest",
                            k("publisherInputs"), RT.map(k("projectId"), id.nth(1), k("repository"), id.nth(2)),
                            k("consumerInputs"), RT.map(k("url"), callbackUrl, k("httpHeaders"), "x-token:" + token)))));
        // Converts the transient vector back to a persistent one before returning it.
        return out.persistent();
    }
}

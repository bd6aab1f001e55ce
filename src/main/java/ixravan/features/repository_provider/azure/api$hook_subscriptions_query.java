/*
 * Builds the body of a hook subscriptions query that matches tfs webHooks httpRequest
 * subscriptions whose url input equals callbackUrl exactly.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$hook_subscriptions_query extends AFunction {
    public Object invoke(Object callbackUrl) {
        return RT.mapUniqueKeys(k("publisherId"), "tfs", k("consumerId"), "webHooks", k("consumerActionId"), "httpRequest",
                k("consumerInputFilters"), RT.vector(RT.map(k("conditions"), RT.vector(RT.map(k("inputId"), "url", k("operator"), "equals", k("inputValue"), callbackUrl)))));
    }
}

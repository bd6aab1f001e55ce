/*
 * Extends a hook's info with the account, the callback URL, the modified date, and the project and
 * repository ids from the hook's publisher inputs; get_accounts_webhooks groups hooks by that
 * repository id.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$extract_webhook extends AFunction {
    public Object invoke(Object account, Object hook) {
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(cv("->hook-info", hook), k("account"), account), k("callback-url"), get(get(hook, "consumerInputs"), "url")),
                k("modified-date"), get(hook, "modifiedDate")), k("project-id"), get(get(hook, "publisherInputs"), "projectId")), k("repository-id"), get(get(hook, "publisherInputs"), "repository"));
    }
}

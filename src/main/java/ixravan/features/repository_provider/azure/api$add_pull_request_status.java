/*
 * Posts a status to a pull request's statuses endpoint. It maps the caller's status map onto
 * Azure's fields, and the context always has the genre "ixravan".
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$add_pull_request_status extends AFunction {
    public Object invoke(Object client, Object prUrl, Object st, Object azureStatus) {
        // status-code goes through str, so the keyword :ok becomes "ok" and the number 200 becomes
        // "200".
        return cv("write-request", client, k("post"), prUrl + "/statuses", RT.mapUniqueKeys(k("state"), azureStatus, k("description"), get(st, "description"),
                k("targetUrl"), get(st, "target-url"), k("context"), RT.map(k("name"), get(st, "status-name"), k("genre"), "ixravan"),
                k("properties"), RT.map(k("statusCode"), str(get(st, "status-code")))));
    }
}

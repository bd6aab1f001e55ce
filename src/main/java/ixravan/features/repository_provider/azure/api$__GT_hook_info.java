/*
 * Keeps four fields of an Azure hook subscription and renames eventType to :event-type; any field
 * that is missing becomes a null value.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$__GT_hook_info extends AFunction {
    public Object invoke(Object hook) {
        return RT.mapUniqueKeys(k("id"), get(hook, "id"), k("url"), get(hook, "url"), k("event-type"), get(hook, "eventType"), k("status"), get(hook, "status"));
    }
}

/*
 * Sends a request through api-request* and decodes the body. A JSON object or array is parsed with
 * keyword keys, a body that is empty or only whitespace gives null, and any other text is returned
 * as it is.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$api_request extends AFunction {
    public Object invoke(Object client, Object method, Object url, Object params) {
        String body = (String) get(self.invoke(client, method, url, params), "body");
        String t = body.trim();
        // Only the type check uses the trimmed text, so the body " ok " is returned with its
        // spaces intact.
        return t.startsWith("{") || t.startsWith("[") ? RT.var("cheshire.core", "parse-string").invoke(body, true) : t.isEmpty() ? null : body;
    }
}

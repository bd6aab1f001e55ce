/*
 * Returns the Gerrit server version as the parsed JSON string from a GET of
 * /config/server/version.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.api$api_request.*;

public final class api$get_server_version extends AFunction {
    public Object invoke(Object client) {
        return fcall("get", client, "/config/server/version", null);
    }
}

/*
 * Returns url unchanged when it starts with "http"; otherwise prefixes the client's api-url
 * without trailing slashes, so "/x" on base "b//" gives "b/x".
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$request_url extends AFunction {
    public Object invoke(Object client, Object url) {
        return url.toString().startsWith("http") ? url : String.valueOf(get(client, "api-url")).replaceAll("/+$", "") + url;
    }
}

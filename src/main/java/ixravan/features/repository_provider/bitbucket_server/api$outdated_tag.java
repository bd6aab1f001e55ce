/*
 * Inserts -outdated before a final ), so (abc) becomes (abc-outdated); a tag without a trailing )
 * comes back unchanged.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$outdated_tag extends AFunction {
    public Object invoke(Object runTag) {
        return runTag.toString().replaceFirst("\\)$", "-outdated)");
    }
}

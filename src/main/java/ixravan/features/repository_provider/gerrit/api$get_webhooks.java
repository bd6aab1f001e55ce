/*
 * Lists a project's webhook remotes; the project name is URL-encoded, so slashes in it stay inside
 * one path segment.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.api$api_request.*;

public final class api$get_webhooks extends AFunction {
    public Object invoke(Object client, Object project) {
        return fcall("get", client, "/config/server/webhooks~projects/" + enc(project) + "/remotes/", null);
    }
}

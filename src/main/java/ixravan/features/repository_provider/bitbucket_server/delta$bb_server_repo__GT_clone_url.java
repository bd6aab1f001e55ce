/*
 * Returns the href of the first clone link named exactly http in the repository's :links, or nil
 * when there is none, e.g. when only an ssh link exists.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$bb_server_repo__GT_clone_url extends AFunction {
    public Object invoke(Object repository) {
        for (ISeq s = RT.seq(get(get(repository, "links"), "clone")); s != null; s = s.next())
            if ("http".equals(get(s.first(), "name"))) return get(s.first(), "href");
        return null;
    }
}

/*
 * True only for a 409 status whose text does not yet carry the outdated tag, so a comment is
 * rewritten as outdated at most once.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$fix_existing_comment_QMARK_ extends AFunction {
    public Object invoke(Object status, Object text, Object runTag) {
        return Util.equiv(409, status) && !String.valueOf(text).contains((String) vcall(NS, "outdated-tag", runTag));
    }
}

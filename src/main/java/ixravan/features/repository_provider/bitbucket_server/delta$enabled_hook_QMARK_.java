/*
 * True when the hook's :enabled? is truthy and its events include pr:opened or
 * pr:from_ref_updated; either one of the two is enough.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$enabled_hook_QMARK_ extends AFunction {
    public Object invoke(Object hook) {
        return RT.booleanCast(get(hook, "enabled?")) && RT.booleanCast(vcall("clojure.core", "some", RT.set("pr:opened", "pr:from_ref_updated"), get(hook, "events")));
    }
}

/*
 * True only when the hook is enabled and its :events include pullrequest:created or
 * pullrequest:updated; some over the two-event set means either event is enough.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.delta$pr_app_id.*;

public final class delta$enabled_hook_QMARK_ extends AFunction {
    public Object invoke(Object hook) {
        return RT.booleanCast(get(hook, "enabled?")) && RT.booleanCast(vcall("clojure.core", "some", RT.set("pullrequest:created", "pullrequest:updated"), get(hook, "events")));
    }
}

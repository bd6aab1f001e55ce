/*
 * A hook is valid when it is tagged enabled and either lists no events or includes
 * patchset-created.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$valid_hook_QMARK_ extends AFunction {
    public Object invoke(Object hook) {
        Object events = get(hook, "events");
        return RT.booleanCast(get(hook, "enabled?")) && (RT.seq(events) == null || ((java.util.Collection<?>) events).contains("patchset-created"));
    }
}

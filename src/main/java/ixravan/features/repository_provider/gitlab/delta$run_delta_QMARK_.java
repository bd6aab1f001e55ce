/*
 * True only when the state is "opened" and the action is open or reopen, or the action is update
 * with a non-null oldrev. An update without oldrev gives false.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$run_delta_QMARK_ extends AFunction {
    public Object invoke(Object event) {
        Object a = get(event, "object_attributes"), action = get(a, "action");
        return "opened".equals(get(a, "state")) && ("open".equals(action) || "reopen".equals(action) || "update".equals(action) && get(a, "oldrev") != null);
    }
}

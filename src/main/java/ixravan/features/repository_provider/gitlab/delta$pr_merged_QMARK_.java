/*
 * Returns true only when the event's object_attributes action is exactly "merge". A missing action
 * gives false.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$pr_merged_QMARK_ extends AFunction {
    public Object invoke(Object event) {
        return "merge".equals(get(get(event, "object_attributes"), "action"));
    }
}

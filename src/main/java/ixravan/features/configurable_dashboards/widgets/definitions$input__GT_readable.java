/*
 * Describes an input for display: a :query input gives type "queryKey" and the query text without
 * its first character, e.g. :open-issues becomes "open-issues". Otherwise a numeric :value gives
 * "number" and any other value "metric". bindingKey must be a keyword.
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class definitions$input__GT_readable extends AFunction {
    public Object invoke(Object bindingKey, Object input) {
        Object query = RT.get(input, Keyword.intern("query"));
        Object value = RT.get(input, Keyword.intern("value"));
        return RT.map(Keyword.intern("type"), query != null ? "queryKey" : value instanceof Number ? "number" : "metric",
                Keyword.intern("value"), query != null ? query.toString().substring(1) : value,
                Keyword.intern("internalId"), ((Keyword) bindingKey).getName());
    }
}

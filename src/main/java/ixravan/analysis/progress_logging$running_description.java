/*
 * Describes a running item as its name and the whole seconds since its start, truncated: an item
 * started 2.7e9 ns before now gives "name (2 s)".
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class progress_logging$running_description extends AFunction {
    public Object invoke(Object nowNanos, Object item) {
        long seconds = (((Number) nowNanos).longValue() - ((Number) RT.get(item, Keyword.intern("start"))).longValue()) / 1_000_000_000L;
        return RT.get(item, Keyword.intern("name")) + " (" + seconds + " s)";
    }
}

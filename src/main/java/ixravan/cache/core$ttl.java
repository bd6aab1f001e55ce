/*
 * Builds a cache spec in milliseconds from an [n unit] duration and a key function: [5 :min] gives
 * {:ttl-ms 300000 :key-fn key-fn}.
 */
package ixravan.cache;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Map;

public final class core$ttl extends AFunction {
    static final Map<String, Long> UNIT_MS = Map.of("ms", 1L, "s", 1000L, "min", 60_000L, "h", 3_600_000L);

    public Object invoke(Object duration, Object keyFn) {
        // A unit other than ms, s, min or h makes the lookup null, and unboxing it throws.
        long ms = ((Number) RT.nth(duration, 0)).longValue() * UNIT_MS.get(((Keyword) RT.nth(duration, 1)).getName());
        return RT.map(Keyword.intern("ttl-ms"), ms, Keyword.intern("key-fn"), keyFn);
    }
}

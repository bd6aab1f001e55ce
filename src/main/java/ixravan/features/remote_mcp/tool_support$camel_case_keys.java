/*
 * Recursively rebuilds maps and collections, converting keyword keys from hyphenated form to camel
 * case while keeping other keys and leaf values. Every non-map collection, sets included, comes
 * back as a vector in iteration order.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import java.util.Map;

public final class tool_support$camel_case_keys extends AFunction {
    public Object invoke(Object body) {
        if (body instanceof Map) {
            IPersistentMap m = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) body).entrySet()) {
                m = m.assoc(camel(e.getKey()), invoke(e.getValue()));
            }
            return m;
        }
        if (body instanceof java.util.Collection) {
            PersistentVector v = PersistentVector.EMPTY;
            for (Object o : (java.util.Collection<?>) body) {
                v = v.cons(invoke(o));
            }
            return v;
        }
        return body;
    }

    /**
     * Splits the keyword name on hyphens and capitalises the first letter of each part after the
     * first, so :line-count-total becomes :lineCountTotal. Only the name is used, so any namespace
     * is dropped.
     */
    static Object camel(Object key) {
        if (!(key instanceof Keyword)) {
            return key;
        }
        String[] parts = ((Keyword) key).getName().split("-");
        StringBuilder b = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            // Empty parts from doubled hyphens add nothing, so :a--b becomes :aB.
            b.append(parts[i].isEmpty() ? "" : Character.toUpperCase(parts[i].charAt(0)) + parts[i].substring(1));
        }
        return Keyword.intern(b.toString());
    }
}

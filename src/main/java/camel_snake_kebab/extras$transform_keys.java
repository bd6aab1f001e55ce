/*
 * Rewrites every map key in a nested structure with the function t, leaving values and non-map
 * nodes as they are, by running clojure.walk/postwalk over coll.
 */
package camel_snake_kebab;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

public final class extras$transform_keys extends AFunction {
    public static final Var postwalk = RT.var("clojure.walk", "postwalk");

    public Object invoke(Object t, Object coll) {
        // postwalk visits children before their parents, so inner maps are already rewritten when
        // the map around them is rebuilt.
        return postwalk.invoke(new AFunction() {
            public Object invoke(Object x) {
                if (!(x instanceof IPersistentMap)) {
                    return x;
                }
                // Rebuilding from an empty array map yields a plain map, so a sorted map or record
                // input loses its type.
                IPersistentMap m = PersistentArrayMap.EMPTY;
                for (ISeq s = RT.seq(x); s != null; s = s.next()) {
                    Map.Entry e = (Map.Entry) s.first();
                    // If t sends two keys to one result, the later entry wins: {:a 1 :A 2} with
                    // lower-casing gives {:a 2}.
                    m = m.assoc(((IFn) t).invoke(e.getKey()), e.getValue());
                }
                return ((IObj) m).withMeta(RT.meta(x));
            }
        }, coll);
    }
}

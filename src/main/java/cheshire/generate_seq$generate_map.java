/*
 * Chooses how a map is written: a nil key function routes to generate-basic-map, which takes no
 * key-function argument, and any other value routes to generate-key-fn-map.
 */
package cheshire;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class generate_seq$generate_map extends AFunction {
    public static final Var generateBasicMap = RT.var("cheshire.generate-seq", "generate-basic-map");
    public static final Var generateKeyFnMap = RT.var("cheshire.generate-seq", "generate-key-fn-map");

    public Object invoke(Object jg, Object obj, Object dateFormat, Object e, Object keyFn, Object wholeness) {
        return keyFn == null ? generateBasicMap.invoke(jg, obj, dateFormat, e, wholeness)
                : generateKeyFnMap.invoke(jg, obj, dateFormat, e, keyFn, wholeness);
    }
}

/*
 * Keeps only the last :max-historic-revisions entries of revs via take-last, e.g. a limit of 3 on
 * 5 revisions keeps the last 3. Without that threshold, revs is returned unchanged.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class miner$limit_to_configured_threshold extends AFunction {
    public Object invoke(Object thresholds, Object revs) {
        Object max = RT.get(thresholds, Keyword.intern("max-historic-revisions"));
        return max == null ? revs : ((IFn) RT.var("clojure.core", "take-last").getRawRoot()).invoke(max, revs);
    }
}

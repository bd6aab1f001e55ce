/*
 * Pairs each revision with the next via partition 2 1, e.g. [a b c] gives ((a b) (b c)); fewer
 * than two revisions give an empty seq.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

public final class miner$sliding_revisions_window extends AFunction {
    public Object invoke(Object revisions) {
        return ((IFn) RT.var("clojure.core", "partition").getRawRoot()).invoke(2L, 1L, revisions);
    }
}

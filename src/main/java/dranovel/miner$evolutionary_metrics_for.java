/*
 * Runs mine-evolution with :max-mining-time-ms removed, so mining is never cut short by time, and
 * returns only the :changes from its result.
 */
package dranovel;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class miner$evolutionary_metrics_for extends AFunction {
    public static final Var mineEvolution = RT.var("hotspots-x-ray.miner", "mine-evolution");

    public Object invoke(Object repo, Object startDate, Object fileName, Object gitCmd, Object options) {
        return RT.get(((IFn) mineEvolution.getRawRoot()).invoke(repo, startDate, fileName, gitCmd,
                RT.dissoc(options, Keyword.intern("max-mining-time-ms"))), Keyword.intern("changes"));
    }
}

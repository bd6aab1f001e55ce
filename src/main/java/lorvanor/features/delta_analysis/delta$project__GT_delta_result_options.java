/*
 * Each option is on unless it is explicitly false, so a missing or nil entry gives true; only
 * Boolean.FALSE turns it off.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class delta$project__GT_delta_result_options extends AFunction {
    public Object invoke(Object cfg) {
        return RT.map(delta$analysis_for.k("review-comments?"), !Boolean.FALSE.equals(delta$analysis_for.get(cfg, "review-comments?")),
                delta$analysis_for.k("annotations?"), !Boolean.FALSE.equals(delta$analysis_for.get(cfg, "annotations?")));
    }
}

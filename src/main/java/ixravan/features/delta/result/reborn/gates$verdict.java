/*
 * Counts failed and total gates from a summary. A missing :fail or :pass counts as 0, so 2 failing
 * and 4 passing gates yield failed 2 and total 6.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class gates$verdict extends AFunction {
    public Object invoke(Object summary) {
        long failed = RT.count(RT.get(summary, RT.keyword(null, "fail")));
        return RT.map(RT.keyword(null, "failed"), failed,
                RT.keyword(null, "total"), failed + RT.count(RT.get(summary, RT.keyword(null, "pass"))));
    }
}

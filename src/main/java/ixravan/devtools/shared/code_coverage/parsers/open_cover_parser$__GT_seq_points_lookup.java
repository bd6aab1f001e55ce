/*
 * Groups sequence point elements by their fileid attribute into a map from fileid to the points
 * with that id, keeping input order within each group.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class open_cover_parser$__GT_seq_points_lookup extends AFunction {
    public static final Var groupBy = RT.var("clojure.core", "group-by");

    public Object invoke(Object seqPointEls) {
        return groupBy.invoke(new AFunction() {
            public Object invoke(Object seqPoint) {
                return RT.get(RT.get(seqPoint, RT.keyword(null, "attrs")), RT.keyword(null, "fileid"));
            }
        }, seqPointEls);
    }
}

/*
 * Resolves the availability file location by calling the context's :analysis-path-fn with shared's
 * AVAILABILITY name. The context must hold that function, or the call fails.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$availability_output_path extends AFunction {
    public Object invoke(Object context) {
        return ((IFn) RT.get(context, Keyword.intern("analysis-path-fn"))).invoke(shared$analysis_path_from.AVAILABILITY);
    }
}

/*
 * Reads the public file inventory through shared's readJson, using the context's :analysis-path-fn
 * and the FILE_INVENTORY name. The result is the sequence of file entries that generation and
 * availability iterate.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$read_public_file_inventory extends AFunction {
    public Object invoke(Object context) {
        return shared$analysis_path_from.readJson(RT.get(context, Keyword.intern("analysis-path-fn")), shared$analysis_path_from.FILE_INVENTORY);
    }
}

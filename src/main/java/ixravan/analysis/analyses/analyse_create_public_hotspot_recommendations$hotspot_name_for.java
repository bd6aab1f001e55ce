/*
 * Uses an inventory entry's :path as its hotspot name. Requests, result file names and
 * availability entries are all keyed by this name.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class analyse_create_public_hotspot_recommendations$hotspot_name_for extends AFunction {
    public Object invoke(Object fileEntry) {
        return RT.get(fileEntry, Keyword.intern("path"));
    }
}

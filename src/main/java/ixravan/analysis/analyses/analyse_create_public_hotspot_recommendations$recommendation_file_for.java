/*
 * Turns a hotspot name into a relative JSON file name. For example, a\..\b becomes a/_/b.json.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;

public final class analyse_create_public_hotspot_recommendations$recommendation_file_for extends AFunction {
    public Object invoke(Object hotspotName) {
        return hotspotName.toString().replace("\\", "/").replaceAll("(^|/)\\.\\.(?=/|$)", "$1_") + ".json";
    }
}

/*
 * Gives the hotspots CSV location relative to an analysis path. For example, shop/a.clj maps to
 * x-ray/shop/a.clj/Hotspots.csv.
 */
package dranovel.recommendations.recommend_code_improvements;

import clojure.lang.AFunction;

public final class on_demand$hotspots_relative_path_for extends AFunction {
    public Object invoke(Object hotspotName) {
        return "x-ray/" + hotspotName + "/Hotspots.csv";
    }
}

/*
 * Builds the message for a hotspot whose availability status is not_uplift_target, which is also
 * used when no status is known.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;

public final class analyse_create_public_hotspot_recommendations$not_uplift_target_message extends AFunction {
    public Object invoke(Object hotspotName) {
        return "The latest analysis did not prioritize " + hotspotName + " as a hotspot to refactor.";
    }
}

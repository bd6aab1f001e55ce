/*
 * Builds the message for a hotspot whose availability status is feature_unavailable.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;

public final class analyse_create_public_hotspot_recommendations$feature_unavailable_message extends AFunction {
    public Object invoke(Object hotspotName) {
        return "Refactoring recommendations are not available for " + hotspotName + ": the X-Ray of its history did not give any.";
    }
}

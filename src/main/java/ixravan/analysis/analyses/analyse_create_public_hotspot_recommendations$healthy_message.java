/*
 * Builds the message for a hotspot whose availability status is healthy.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;

public final class analyse_create_public_hotspot_recommendations$healthy_message extends AFunction {
    public Object invoke(Object hotspotName) {
        return hotspotName + " is healthy: its Code Health needs no refactoring recommendations.";
    }
}

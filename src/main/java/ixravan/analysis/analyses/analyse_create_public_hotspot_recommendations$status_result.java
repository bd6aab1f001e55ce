/*
 * Turns an availability status into a {:status :message} map, picking the message function by
 * status name.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$status_result extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";

    public Object invoke(Object status, Object hotspotName) {
        // A nil status is reported as not_uplift_target.
        String s = status == null ? "not_uplift_target" : status.toString();
        // The var is looked up by name on each call. Any status string other than healthy or
        // not_uplift_target gets the feature-unavailable message.
        Var message = RT.var(NS, switch (s) {
            case "healthy" -> "healthy-message";
            case "not_uplift_target" -> "not-uplift-target-message";
            default -> "feature-unavailable-message";
        });
        return RT.map(Keyword.intern("status"), s, Keyword.intern("message"), ((IFn) message.getRawRoot()).invoke(hotspotName));
    }
}

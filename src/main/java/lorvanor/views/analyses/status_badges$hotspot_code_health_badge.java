/*
 * Serves the hotspot code health badge for a project. It answers 404 when no authorized analysis
 * exists; otherwise it renders the score that `hotspot-code-health-for` returns for the component.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$hotspot_code_health_badge extends AFunction {
    public static final Var hotspotCodeHealthFor = RT.var("lorvanor.views.analyses.status-badges", "hotspot-code-health-for");

    public Object invoke(Object projectId, Object componentName) {
        Object analysis = status_badges$as_svg_response.analysis("hotspot-code-health", projectId);
        return analysis == null ? status_badges$as_svg_response.NOT_FOUND : status_badges$as_svg_response.healthBadge("hotspot code health", componentName,
                ((IFn) hotspotCodeHealthFor.getRawRoot()).invoke(analysis, componentName));
    }
}

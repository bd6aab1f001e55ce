/*
 * Serves the system mastery badge for a project. Mastery is 100 minus the knowledge loss that
 * `knowledge-loss-for` returns for the component.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$system_mastery_badge extends AFunction {
    public static final Var knowledgeLossFor = RT.var("lorvanor.views.analyses.status-badges", "knowledge-loss-for");

    public Object invoke(Object projectId, Object componentName) {
        Object analysis = status_badges$as_svg_response.analysis("system-mastery", projectId);
        if (analysis == null) return status_badges$as_svg_response.NOT_FOUND;
        Object loss = ((IFn) knowledgeLossFor.getRawRoot()).invoke(analysis, componentName);
        if (loss == null) return status_badges$as_svg_response.badge("system mastery", componentName, "n/a", "#9f9f9f");
        // Loss is rounded before subtracting. For example, a loss of 23.6 gives 100 - 24 = 76,
        // shown as "76%".
        long mastery = 100 - Math.round(((Number) loss).doubleValue());
        // 75 and up is green, 50 to 74 is yellow, and lower is red. So 76 is green and 49 is red.
        return status_badges$as_svg_response.badge("system mastery", componentName, mastery + "%", mastery >= 75 ? "#4c1" : mastery >= 50 ? "#dfb317" : "#e05d44");
    }
}

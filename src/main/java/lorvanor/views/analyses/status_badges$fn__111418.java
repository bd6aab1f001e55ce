/*
 * Returns the "knowledge-loss" metric from the analysis's file-summary.json. It always passes a
 * null component, so `componentName` does not affect the result.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;

public final class status_badges$fn__111418 extends AFunction {
    public Object invoke(Object analysis, Object componentName) {
        return status_badges$authorized_analysis.metric(analysis, null, "knowledge-loss");
    }
}

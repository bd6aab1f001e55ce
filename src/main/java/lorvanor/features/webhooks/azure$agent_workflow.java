/*
 * Describes the fix-code-health pipeline in a clone: the local pipeline file found in dir, whether
 * one exists, and a dispatch-ready flag that this code always sets to true.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class azure$agent_workflow extends AFunction {
    public Object invoke(Object dir) {
        Object file = callVar("ixravan.features.repository-provider.azure.pull-request-api", "find-local-pipeline-filename", dir);
        return RT.map(k("workflow-installed?"), file != null, k("workflow-file"), file, k("workflow-dispatch-ready?"), true);
    }
}

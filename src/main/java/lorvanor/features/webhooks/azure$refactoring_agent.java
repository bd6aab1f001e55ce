/*
 * Builds the Azure part of the refactoring agent. can-trigger-workflow? is true when prUrl does
 * not contain a PR REST path; otherwise it is can-trigger-pipelines? for the organisation and
 * project parsed from the URL.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.regex.Matcher;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class azure$refactoring_agent extends AFunction {
    public Object invoke(Object client, Object prUrl) {
        Matcher m = azure$fix_code_health.PR.matcher(String.valueOf(prUrl));
        // find lets other text precede the path. When there is no match, the || short-circuits, so
        // no API call is made.
        return github$refactoring_agent.agent("azure", "can-trigger-workflow?", !m.find()
                || RT.booleanCast(callVar("ixravan.features.repository-provider.azure.api", "can-trigger-pipelines?", client, m.group(1), m.group(2))));
    }
}

/*
 * Looks up the message template for a results problem and formats the project id into it.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$results_problem_message extends AFunction {
    public static final Var messages = RT.var("ixravan.features.remote-mcp.tool-support", "results-problem-messages");

    public Object invoke(Object problem, Object projectId) {
        return String.format((String) RT.get(messages.getRawRoot(), problem), projectId);
    }
}

/*
 * Reports whether the clone's .gitlab-ci.yml refers to the GitLab agent, reusing the GitHub
 * parsing and matching helpers. A missing or invalid file gives false.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.nio.file.Path;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.k;

public final class gitlab$agent_workflow extends AFunction {
    public Object invoke(Object dir) {
        return RT.map(k("workflow-installed?"), github$agent_workflow.refers(github$agent_workflow.yaml(Path.of(dir.toString(), ".gitlab-ci.yml")),
                "example-org/pr-refactoring-agent-gitlab"));
    }
}

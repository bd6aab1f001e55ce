/*
 * Starts a pipeline run for pipelineId in the commit's owner and project, passing the pull request
 * id as a string and its target branch as the template parameters pr_id and target_branch.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$trigger_pipeline_run extends AFunction {
    public Object invoke(Object client, Object ci, Object pr, Object pipelineId) {
        IPersistentVector op = (IPersistentVector) cv("commit-info->owner-project", ci);
        return cv("write-request", client, k("post"), api(get(ci, "host")) + op.nth(0) + "/" + op.nth(1) + "/_apis/pipelines/" + pipelineId + "/runs",
                RT.map(k("templateParameters"), RT.map(k("pr_id"), str(get(pr, "pr-id")), k("target_branch"), get(pr, "target-branch"))));
    }
}

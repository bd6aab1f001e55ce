/*
 * Starts the fix-code-health pipeline for an Azure DevOps pull request given by its REST URL. It
 * fetches the PR, finds the pipeline of the PR's project that runs the YAML path workflow, and
 * triggers a run for the PR id and target branch. It then removes the fix button from the PR
 * comments and returns a message naming the pipeline and PR number. It throws ExceptionInfo when
 * no pipeline matches.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class azure$fix_code_health extends AFunction {
    static final String API = "ixravan.features.repository-provider.azure.api";
    /**
     * ".../org/proj/_apis/git/repositories/r1/pullRequests/42" gives groups org, proj, r1 and 42;
     * the match is anchored only at the end.
     */
    static final Pattern PR = Pattern.compile("([^/]+)/([^/]+)/_apis/git/repositories/([^/]+)/pullRequests/(\\d+)$");

    public Object invoke(Object prUrl, Object workflow) {
        Matcher m = github$fix_code_health.match(PR, prUrl);
        Object client = github$fix_code_health.client("azure");
        // The API base for a null host is prefixed to the matched tail, which starts at the
        // organisation segment.
        String url = callVar(API, "host->api-url", (Object) null) + m.group();
        Object pr = callVar(API, "api-request", client, k("get"), url, null), repo = get(pr, "repository");
        Object project = get(get(repo, "project"), "name");
        Object pipeline = callVar(API, "find-pipeline-by-yaml-path", client, m.group(1), project, workflow);
        // Without a matching pipeline nothing is triggered and the PR comments are left unchanged.
        if (pipeline == null) throw new ExceptionInfo("No pipeline of " + m.group(1) + "/" + project + " runs " + workflow, RT.map());
        // owner-login joins the organisation with the PR's project name, as in "org/Proj"; pr-id
        // is group 4 parsed as a Long.
        callVar(API, "trigger-pipeline-run", client, RT.map(k("owner-login"), m.group(1) + "/" + project, k("repo-slug"), get(repo, "name")),
                RT.map(k("pr-id"), Long.valueOf(m.group(4)), k("target-branch"), callVar(API, "ref-remove-prefix", get(pr, "targetRefName"))), get(pipeline, "id"));
        callVar(API, "remove-fix-code-health-button-from-pr-comments!", client, url, github$fix_code_health.strip.getRawRoot());
        return "the pipeline " + get(pipeline, "name") + " was run for pull request " + m.group(4);
    }
}

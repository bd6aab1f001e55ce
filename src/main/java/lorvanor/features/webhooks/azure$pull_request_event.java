/*
 * Handles an Azure DevOps pull-request webhook. It checks the shared token and confirms that the
 * project accepts delta analysis. A completed pull request is then recorded as merged, while an
 * active created or updated one becomes an analysis scope plus review info that are handed to
 * accepted. The checks run in a fixed order, so a bad token gets 401 before any database work. The
 * helpers k, get, setting and callVar come from final_analysis_scope.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;
import static lorvanor.features.webhooks.github$pull_request_event.accepted;
import static lorvanor.features.webhooks.github$pull_request_event.reply;

public final class azure$pull_request_event extends AFunction {
    static final String AZ = "ixravan.features.repository-provider.azure.delta", COV = "ixravan.features.repository-provider.azure.coverage";
    public static final Var clientFn = RT.var("lorvanor.features.webhooks.azure", "client-fn");

    public Object invoke(Object req, Object projectId) {
        Object db = get(req, "db-spec"), body = get(req, "body-params"), project = RT.map(k("id"), projectId), token = get(setting("azure"), "webhook-token");
        Object given = RT.get(get(req, "headers"), "x-token");
        // A missing or blank configured token or a missing x-token header means 401;
        // MessageDigest.isEqual compares the UTF-8 bytes in time that does not depend on where
        // they first differ.
        if (token == null || token.toString().isBlank() || given == null
                || !MessageDigest.isEqual(token.toString().getBytes(StandardCharsets.UTF_8), given.toString().getBytes(StandardCharsets.UTF_8)))
            return reply(401, "bad token");
        if (callVar(DELTA, "->project-for-delta-analysis", db, project) == null) return reply(404, "no such project");
        // Only git.pullrequest.created or git.pullrequest.updated go on; a missing eventType
        // becomes the string "null" and gets 202.
        if (!String.valueOf(get(body, "eventType")).matches("git\\.pullrequest\\.(created|updated)")) return reply(202, "ignored");
        Object pr = get(body, "resource"), repo = get(pr, "repository"), id = get(pr, "pullRequestId");
        // A completed pull request gets 200 with "merged" when mark-merged-pr returns a value and
        // "closed" when it returns nil.
        if ("completed".equals(get(pr, "status"))) return reply(200, callVar(AZ, "mark-merged-pr", db, projectId, pr) == null ? "closed" : "merged");
        if (!"active".equals(get(pr, "status"))) return reply(202, "ignored");
        // The app id is "ixravan-" followed by the project id, e.g. ixravan-42 for project 42.
        Object providerRef = RT.map(k("pull-request-url"), get(pr, "url"), k("pr-app-id"), "ixravan-" + projectId,
                k("result-options"), callVar(DELTA, "project->delta-result-options", setting("azure")));
        IFn client = (IFn) clientFn.invoke(providerRef);
        String cloneUrl = String.valueOf(callVar("ixravan.features.repository-provider.azure.api", "url-remove-user", get(repo, "remoteUrl")))
                .replaceFirst("^(https?://)", "$1pat:" + get(client.invoke(), "auth-token") + "@");
        // The clone fetches refs/pull/<id>/merge, e.g. +refs/pull/7/merge for pull request 7, and
        // the branch head is the last merge source commit.
        Object scope = RT.map(k("provider-ref"), providerRef, k("repo"), get(repo, "webUrl"), k("repo-name"), get(repo, "name"),
                k("target-ref"), "origin/" + callVar("ixravan.features.repository-provider.azure.api", "ref-remove-prefix", get(pr, "targetRefName")),
                k("delta-branch-head"), get(get(pr, "lastMergeSourceCommit"), "commitId"),
                k("clone"), RT.map(k("url"), cloneUrl, k("refs"), RT.vector("+refs/pull/" + id + "/merge")));
        Object info = RT.map(k("review-id"), String.valueOf(id), k("source-branch"), callVar("ixravan.features.repository-provider.azure.api", "ref-remove-prefix", get(pr, "sourceRefName")),
                k("repository-url"), get(repo, "webUrl"), k("repo-provider"), k("azure"));
        // The agent lookup is passed as a lambda rather than evaluated here.
        info = github$refactoring_agent.withAgent(info, () -> callVar("lorvanor.features.webhooks.azure", "refactoring-agent", client.invoke(), get(pr, "url")));
        // A coverage check is registered only when project_coverage_settings has a row for this
        // project; with no rows RT.first yields null.
        if (RT.first(RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT project_id FROM project_coverage_settings WHERE project_id = ?", projectId))) != null) {
            Object check = callVar(COV, "initial-check-data", pr), integration = RT.map(k("project-id"), projectId);
            Object cov = callVar(COV, "pr-coverage-check", pr, RT.map(k("pr-app-id"), get(providerRef, "pr-app-id"),
                    k("details-url"), callVar(NS, "coverage-check-status-link", integration, db, check), k("cancel-url"), callVar(NS, "coverage-check-cancel-link", integration, db, check)));
            callVar(COV, "register-check!", db, client.invoke(), RT.map(k("project-id"), projectId, k("provider"), k("azure")),
                    RT.assoc(cov, k("metadata"), callVar(NS, "mark-reborn", get(cov, "metadata"))));
        }
        return accepted(project, scope, k("azure"), client, providerRef, info);
    }
}

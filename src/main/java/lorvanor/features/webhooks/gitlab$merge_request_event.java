/*
 * Handles a GitLab merge request webhook for one project. It checks the token, the project and the
 * event kind, and marks merged requests. It skips runs already recorded for the same commit.
 * Otherwise it builds the provider reference, clone scope and review info and passes them to the
 * shared accepted, which answers 202.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;
import static lorvanor.features.webhooks.github$pull_request_event.accepted;
import static lorvanor.features.webhooks.github$pull_request_event.reply;

public final class gitlab$merge_request_event extends AFunction {
    static final String GL = "ixravan.features.repository-provider.gitlab.delta", TOKENS = "ixravan.devtools.shared.security.tokens";

    public Object invoke(Object req, Object projectId) {
        Object db = get(req, "db-spec"), body = get(req, "body-params"), project = RT.map(k("id"), projectId), cfg = setting("gitlab");
        Object glProject = get(body, "project"), attrs = get(body, "object_attributes"), token = RT.get(get(req, "headers"), "x-gitlab-token");
        Object secret = get(cfg, "webhook-secret");
        // Answers 401 when the token header, the secret or the GitLab project id is missing, when
        // the secret is blank, or when valid-b64-salted-token? rejects the token for the project
        // id as a string.
        if (token == null || secret == null || secret.toString().isBlank() || get(glProject, "id") == null
                || !RT.booleanCast(callVar(TOKENS, "valid-b64-salted-token?", token, String.valueOf(get(glProject, "id")), secret)))
            return reply(401, "bad token");
        if (callVar(DELTA, "->project-for-delta-analysis", db, project) == null) return reply(404, "no such project");
        if (!"merge_request".equals(get(body, "object_kind"))) return reply(202, "ignored");
        // Unlike the GitHub handler, a merged request answers "merged" whatever mark-merged-pr
        // returns.
        if (RT.booleanCast(callVar(GL, "pr-merged?", body))) {
            callVar(GL, "mark-merged-pr", db, projectId, attrs);
            return reply(200, "merged");
        }
        Object sha = get(get(attrs, "last_commit"), "id"), iid = get(attrs, "iid");
        Object info0 = callVar(GL, "gitlab-project->commit-info", glProject, false, sha);
        // Ignored when run-delta? is false or when delta_analyses already has a row for this
        // project, repository, iid and head sha, so a repeated delivery for one commit starts no
        // second analysis. RT.seq is null only when there are no rows.
        if (!RT.booleanCast(callVar(GL, "run-delta?", body)) || RT.seq(RT.var("clojure.java.jdbc", "query").invoke(db, PersistentVector.create(
                "SELECT id FROM delta_analyses WHERE project_id = ? AND repository = ? AND external_review_id = ? AND head_ref = ?",
                projectId, get(info0, "url"), String.valueOf(iid), sha))) != null) return reply(202, "ignored");
        // substring needs the b64 token to have at least 16 characters. The pull request URL is
        // e.g. api-url + /projects/7/merge_requests/3.
        Object providerRef = RT.map(k("pr-app-id"), callVar(TOKENS, "b64-token", "ixravan-gitlab-pr-app", secret).toString().substring(0, 16),
                k("commit-info"), info0, k("pr-id"), iid, k("pull-request-url"), get(cfg, "api-url") + "/projects/" + get(glProject, "id") + "/merge_requests/" + iid,
                k("result-options"), callVar(DELTA, "project->delta-result-options", cfg));
        IFn client = (IFn) RT.var("lorvanor.features.webhooks.gitlab", "client-fn").invoke(providerRef);
        String cloneUrl = String.valueOf(get(glProject, "git_http_url")).replaceFirst("^(https?://)", "$1oauth2:" + get(client.invoke(), "token") + "@");
        Object scope = RT.map(k("provider-ref"), providerRef, k("repo"), get(info0, "url"), k("repo-name"), get(glProject, "name"),
                k("target-ref"), "origin/" + get(attrs, "target_branch"), k("delta-branch-head"), sha,
                k("clone"), RT.map(k("url"), cloneUrl, k("refs"), RT.vector("+refs/merge-requests/" + iid + "/head")));
        Object info = RT.map(k("review-id"), String.valueOf(iid), k("source-branch"), get(attrs, "source_branch"),
                k("repository-url"), get(info0, "url"), k("repo-provider"), k("gitlab"));
        info = github$refactoring_agent.withAgent(info, () -> callVar("lorvanor.features.webhooks.gitlab", "refactoring-agent", client.invoke()));
        return accepted(project, scope, k("gitlab"), client, providerRef, info);
    }
}

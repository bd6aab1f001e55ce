/*
 * Handles Bitbucket Cloud and Bitbucket Server pull-request webhooks on one path. The server flag
 * chooses the payload keys, event names, config section and provider namespace. After the
 * signature and project checks, a merge event is stored in pull_requests and answered with 200. A
 * created or updated event becomes a provider reference, an authenticated clone URL and an
 * analysis scope, which are handed to accepted. Cloud also adds pending build and report entries
 * to the provider reference.
 */
package lorvanor.features.webhooks;

import clojure.lang.*;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;
import static lorvanor.features.webhooks.github$pull_request_event.accepted;
import static lorvanor.features.webhooks.github$pull_request_event.reply;
import static lorvanor.features.webhooks.github$pull_request_event.signed;

public final class bitbucket$pull_request_event extends AFunction {
    static final String BB = "ixravan.features.repository-provider.bitbucket.delta", BBS = "ixravan.features.repository-provider.bitbucket-server.delta";
    public static final Var clientFn = RT.var("lorvanor.features.webhooks.bitbucket", "client-fn");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object req, Object projectId, Object server) {
        boolean srv = RT.booleanCast(server);
        Object db = get(req, "db-spec"), body = get(req, "body-params"), project = RT.map(k("id"), projectId), cfg = setting(srv ? "bitbucket-server" : "bitbucket");
        // Verification uses the raw request body and the webhook-secret of the chosen config
        // section, before any other work; a mismatch gives 401.
        if (!signed(get(cfg, "webhook-secret"), get(req, "raw-body"), RT.get(get(req, "headers"), "x-hub-signature"))) return reply(401, "bad signature");
        if (callVar(DELTA, "->project-for-delta-analysis", db, project) == null) return reply(404, "no such project");
        String event = String.valueOf(RT.get(get(req, "headers"), "x-event-key"));
        // Server payloads name the object pullRequest, while Cloud payloads name it pullrequest.
        Object pull = get(body, srv ? "pullRequest" : "pullrequest"), token = get(cfg, "token");
        Object source = srv ? callVar(BBS, "server-pr-endpoint", get(pull, "fromRef"), null) : callVar(BB, "pr-endpoint", get(pull, "source"), token, true);
        Object target = srv ? callVar(BBS, "server-pr-endpoint", get(pull, "toRef"), null) : callVar(BB, "pr-endpoint", get(pull, "destination"), token, true);
        // Server endpoints are built without a token, so the config token is added both at the top
        // level and inside commit-info of each side.
        if (srv) {
            source = RT.assoc(RT.assoc(source, k("token"), token), k("commit-info"), RT.assoc(get(source, "commit-info"), k("token"), token));
            target = RT.assoc(RT.assoc(target, k("token"), token), k("commit-info"), RT.assoc(get(target, "commit-info"), k("token"), token));
        }
        String repoUrl = srv ? String.valueOf(get(target, "clone-url")) : String.valueOf(get(get(get(get(body, "repository"), "links"), "html"), "href"));
        String prId = String.valueOf(get(pull, "id"));
        // Merges arrive as pr:merged on Server and pullrequest:fulfilled on Cloud; the MERGE keyed
        // on project, repository URL and review id updates the existing row when the same merge
        // event arrives again.
        if (event.equals(srv ? "pr:merged" : "pullrequest:fulfilled"))
        {
            execute.invoke(db, PersistentVector.create("MERGE INTO pull_requests (project_id, repository_url, review_id, head_sha, merged_at)"
                    + " KEY (project_id, repository_url, review_id) VALUES (?, ?, ?, ?, CURRENT_TIMESTAMP)", projectId, repoUrl, prId, get(get(source, "commit-info"), "sha")));
            return reply(200, "merged");
        }
        // Other event keys, such as a declined pull request, get 202 and start no analysis.
        if (!event.matches(srv ? "pr:opened|pr:from_ref_updated" : "pullrequest:created|pullrequest:updated")) return reply(202, "ignored");
        Object appId = callVar(BB, "pr-app-id", "ixravan", get(target, "repo-name"), get(target, "branch"), get(cfg, "webhook-secret"));
        IFn client = (IFn) clientFn.invoke(srv);
        Object providerRef = callVar(srv ? BBS : BB, "->provider-ref", source, target, get(pull, "id"), appId, callVar(DELTA, "project->delta-result-options", cfg));
        // The project's delta page, host-url/projectId/delta, is the link given to the pending
        // build on Cloud.
        String url = setting("host-url") + "/" + projectId + "/delta";
        providerRef = srv ? RT.assoc(providerRef, k("commit-info"), get(source, "commit-info"))
                : callVar(BB, "provider-ref-add-pending-report", callVar(BB, "provider-ref-add-pending-build", providerRef, client, url), client);
        // Cloud derives the clone URL from the repository's html link plus .git; Server uses the
        // source side's clone-url.
        String cloneUrl = srv ? String.valueOf(get(source, "clone-url")) : repoUrl + ".git";
        // Any user@ already present after the scheme is replaced with x-token-auth:<token>@, so
        // the clone always authenticates with the config token.
        cloneUrl = cloneUrl.replaceFirst("^(https?://)([^@/]*@)?", "$1x-token-auth:" + token + "@");
        // The source branch is fetched by name, e.g. +refs/heads/feature for branch feature, and
        // its commit sha is the branch head.
        Object scope = RT.map(k("provider-ref"), providerRef, k("repo"), repoUrl, k("repo-name"), get(target, "repo-name"),
                k("target-ref"), "origin/" + get(target, "branch"), k("delta-branch-head"), get(get(source, "commit-info"), "sha"),
                k("clone"), RT.map(k("url"), cloneUrl, k("refs"), RT.vector("+refs/heads/" + get(source, "branch"))));
        Object info = RT.map(k("review-id"), prId, k("source-branch"), get(source, "branch"), k("repository-url"), repoUrl,
                k("repo-provider"), k(srv ? "bitbucket-server" : "bitbucket"));
        return accepted(project, scope, k(srv ? "bitbucket-server" : "bitbucket"), client, providerRef, info);
    }
}

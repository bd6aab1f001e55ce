/*
 * Handles a GitHub pull request webhook for one project. invoke checks the signature, the project,
 * the event header and the action in that order. For a new or updated pull request it creates a
 * check run, builds the provider reference, clone scope and review info, and may register a
 * pending coverage check. It then calls accepted, which starts the analysis in a future. reply and
 * accepted also serve the GitLab handler.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;

public final class github$pull_request_event extends AFunction {
    static final String GH = "ixravan.features.repository-provider.github.delta", COV = "ixravan.features.repository-provider.github.coverage";
    public static final Var generate = RT.var("cheshire.core", "generate-string");
    public static final Var clientFn = RT.var("lorvanor.features.webhooks.github", "client-fn");

    /**
     * Builds a Ring-style response map with the given status, a JSON content type, and a body
     * holding the outcome serialized by cheshire, e.g. reply(404, "no such project").
     */
    static Object reply(int status, String outcome) {
        return RT.map(k("status"), status, k("headers"), RT.map("Content-Type", "application/json"), k("body"), generate.invoke(RT.map(k("outcome"), outcome)));
    }

    /**
     * bound-fn* carries the caller's dynamic bindings into the future. The 202 returns without
     * waiting, and the future is not kept, so its result or exception is never read here.
     */
    static Object accepted(Object project, Object scope, Object provider, Object clientFn, Object providerRef, Object info) {
        Object deltaProvider = RT.map(k("provider"), provider, k("client-fn"), clientFn, k("provider-ref"), providerRef);
        RT.var("clojure.core", "future-call").invoke(RT.var("clojure.core", "bound-fn*").invoke(new AFunction() {
            public Object invoke() {
                return callVar(NS, "delta-analysis", project, scope, deltaProvider, info);
            }
        }));
        return reply(202, "accepted");
    }

    /**
     * Expects sha256= followed by the lowercase hex HMAC-SHA256 of the body. A null or blank
     * secret, a missing body or signature, or any exception yields false. MessageDigest.isEqual
     * takes the same time wherever the bytes differ.
     */
    static boolean signed(Object secret, Object body, Object signature) {
        if (secret == null || secret.toString().isBlank() || body == null || signature == null) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.toString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = "sha256=" + HexFormat.of().formatHex(mac.doFinal(body.toString().getBytes(StandardCharsets.UTF_8)));
            return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), signature.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    public Object invoke(Object req, Object projectId) {
        Object db = get(req, "db-spec"), body = get(req, "body-params"), project = RT.map(k("id"), projectId);
        // String.valueOf turns a missing action into "null", which matches no accepted action and
        // so ends as ignored.
        String action = String.valueOf(get(body, "action"));
        // The MAC covers the raw body, not the parsed body-params. Because this check runs first,
        // a bad signature gets 401 even for an unknown project.
        if (!signed(get(setting("github-app"), "webhook-secret"), get(req, "raw-body"), RT.get(get(req, "headers"), "x-hub-signature-256")))
            return reply(401, "bad signature");
        if (callVar(DELTA, "->project-for-delta-analysis", db, project) == null) return reply(404, "no such project");
        if (!"pull_request".equals(RT.get(get(req, "headers"), "x-github-event"))) return reply(202, "ignored");
        // A closed pull request answers 200, with "closed" when mark-merged-pr returns nil and
        // "merged" otherwise.
        if (action.equals("closed")) return reply(200, callVar(GH, "mark-merged-pr", db, projectId, body) == null ? "closed" : "merged");
        // matches needs the whole string, so only these four actions go on; e.g. "edited" or
        // "opened2" is ignored.
        if (!action.matches("opened|reopened|synchronize|ready_for_review")) return reply(202, "ignored");
        Object pull = get(body, "pull_request"), repo = get(body, "repository"), head = get(pull, "head"), number = get(pull, "number");
        Object ref = RT.map(k("app-installation-id"), get(get(body, "installation"), "id"));
        IFn client = (IFn) clientFn.invoke(ref);
        Object run = callVar(GH, "create-check-run", client.invoke(), body, pull, callVar(GH, "pr-target-branch", pull, false, null));
        Object providerRef = RT.map(k("ver"), 1, k("app-installation-id"), get(ref, "app-installation-id"), k("check-run-url"), get(run, "url"),
                k("pull-request-url"), get(pull, "url"), k("repo-url"), get(repo, "html_url"),
                k("result-options"), callVar(DELTA, "project->delta-result-options", setting("github-app")));
        String cloneUrl = String.valueOf(get(repo, "clone_url")).replaceFirst("^https://", "https://x-access-token:" + get(client.invoke(), "token") + "@");
        // The forced refspec fetches the pull request head, e.g. +refs/pull/12/head for number 12,
        // and the target is origin/ plus the base branch.
        Object scope = RT.map(k("provider-ref"), providerRef, k("repo"), get(repo, "html_url"), k("repo-name"), get(repo, "name"),
                k("target-ref"), "origin/" + get(get(pull, "base"), "ref"), k("delta-branch-head"), get(head, "sha"),
                k("clone"), RT.map(k("url"), cloneUrl, k("refs"), RT.vector("+refs/pull/" + number + "/head")));
        Object info = RT.map(k("review-id"), String.valueOf(number), k("source-branch"), get(head, "ref"),
                k("repository-url"), get(repo, "html_url"), k("repo-provider"), k("github"));
        info = github$refactoring_agent.withAgent(info, () -> callVar("lorvanor.features.webhooks.github", "refactoring-agent", client.invoke()));
        // Coverage is set up only when project_coverage_settings has a row for this project;
        // RT.first is null for an empty result.
        if (RT.first(RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector("SELECT project_id FROM project_coverage_settings WHERE project_id = ?", projectId))) != null) {
            Object check = callVar(COV, "initial-check-data", repo, pull), integration = RT.map(k("project-id"), projectId), branch = get(get(pull, "base"), "ref");
            Object details = callVar(NS, "coverage-check-status-link", integration, db, check), cancel = callVar(NS, "coverage-check-cancel-link", integration, db, check);
            Object cov = callVar(COV, "post-pending-run", client.invoke(), repo, pull, RT.map(k("check-branch"), branch, k("details-url"), details, k("cancel-url"), cancel));
            Object meta = RT.map(k("app-installation-id"), get(ref, "app-installation-id"), k("check-run-url"), get(cov, "url"), k("check-name"), get(cov, "name"),
                    k("pull-request-url"), get(pull, "url"), k("repo-api-url"), get(repo, "url"), k("sha"), get(head, "sha"), k("details-url"), details);
            callVar("ixravan.features.code-coverage.pr-check", "insert-pr-coverage-check", db, RT.map(k("project-id"), projectId, k("provider"), k("github")), check,
                    callVar(NS, "mark-reborn", callVar(COV, "with-stack-metadata", meta, pull, branch)));
        }
        return accepted(project, scope, k("github"), client, providerRef, info);
    }
}

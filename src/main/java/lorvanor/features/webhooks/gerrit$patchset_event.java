/*
 * Handles a Gerrit event for a project. After confirming the project, it lets process-merged-event
 * record merges and ignores every type but patchset-created. For a new patch set it builds a
 * provider reference, a clone URL carrying the configured credentials, an analysis scope and
 * review info, then passes them to accepted.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.*;
import static lorvanor.features.webhooks.github$pull_request_event.accepted;
import static lorvanor.features.webhooks.github$pull_request_event.reply;

public final class gerrit$patchset_event extends AFunction {
    static final String GR = "ixravan.features.repository-provider.gerrit.delta";

    public Object invoke(Object req, Object projectId) {
        Object db = get(req, "db-spec"), body = get(req, "body-params"), project = RT.map(k("id"), projectId), cfg = setting("gerrit");
        if (callVar(DELTA, "->project-for-delta-analysis", db, project) == null) return reply(404, "no such project");
        // Any non-nil result from process-merged-event counts as handled and ends with 200, so
        // merges are caught before the event type filter.
        if (callVar(GR, "process-merged-event", db, projectId, body) != null) return reply(200, "merged");
        if (!"patchset-created".equals(get(body, "type"))) return reply(202, "ignored");
        Object change = get(body, "change"), ps = get(body, "patchSet"), repo = callVar(GR, "repo-id", change);
        // Trailing slashes are trimmed so that appended paths get exactly one, e.g. a configured
        // url ending in "//" loses both.
        String url = String.valueOf(get(cfg, "url")).replaceAll("/+$", "");
        // full-changes-id is the URL-encoded project, a tilde and the change number, e.g. project
        // team/app with change 42 gives team%2Fapp~42.
        Object providerRef = RT.map(k("full-changes-id"), URLEncoder.encode(String.valueOf(get(change, "project")), StandardCharsets.UTF_8) + "~" + get(change, "number"),
                k("revision-id"), get(ps, "revision"), k("origin-url"), url, k("result-options"), callVar(DELTA, "project->delta-result-options", cfg));
        // User and password are URL-encoded before they go after the scheme, so an "@" or ":" in
        // them cannot split the URL; the repository path is placed under /a/.
        String cloneUrl = url.replaceFirst("^(https?://)", "$1" + URLEncoder.encode(String.valueOf(get(cfg, "user")), StandardCharsets.UTF_8) + ":"
                + URLEncoder.encode(String.valueOf(get(cfg, "password")), StandardCharsets.UTF_8) + "@") + "/a/" + get(change, "project");
        // The ref fetched is the patch set's own ref from patchSet.ref, and its revision is the
        // branch head.
        Object scope = RT.map(k("provider-ref"), providerRef, k("repo"), repo, k("repo-name"), get(change, "project"),
                k("target-ref"), "origin/" + get(change, "branch"), k("delta-branch-head"), get(ps, "revision"),
                k("clone"), RT.map(k("url"), cloneUrl, k("refs"), RT.vector(get(ps, "ref"))));
        Object info = RT.map(k("review-id"), String.valueOf(get(change, "number")), k("source-branch"), get(change, "branch"),
                k("repository-url"), repo, k("repo-provider"), k("gerrit"));
        return accepted(project, scope, k("gerrit"), RT.var("lorvanor.features.webhooks.gerrit", "client-fn").invoke(providerRef), providerRef, info);
    }
}

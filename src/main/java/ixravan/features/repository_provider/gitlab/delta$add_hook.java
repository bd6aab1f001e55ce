/*
 * Registers a merge-request webhook for a repository on GitLab, pointing back at the host's
 * per-project webhook URL.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$add_hook extends AFunction {
    /**
     * Builds the {:api-url :token} client map that api-request reads.
     */
    static Object client(Object cfg) {
        return RT.map(k("api-url"), get(cfg, "api-url"), k("token"), get(cfg, "token"));
    }

    static String hookUrl(Object cfg) {
        return get(cfg, "host-url") + "/webhooks/gitlab/" + get(cfg, "project-id");
    }

    /**
     * The hook token is salted from the external id and the webhook secret. SSL verification is on
     * only when the hook URL starts with https:, so an http host gives false.
     */
    public Object invoke(Object cfg, Object repo) {
        Object ext = String.valueOf(get(repo, "external-id"));
        return fcall("ixravan.features.repository-provider.gitlab.api/add-hook", client(cfg), ext, RT.mapUniqueKeys(k("url"), hookUrl(cfg),
                k("token"), fcall("ixravan.devtools.shared.security.tokens/b64-salted-token", ext, get(cfg, "webhook-secret")),
                k("merge_requests_events"), true, k("push_events"), false, k("enable_ssl_verification"), hookUrl(cfg).startsWith("https:")));
    }
}

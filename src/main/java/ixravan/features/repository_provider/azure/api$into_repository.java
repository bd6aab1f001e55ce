/*
 * Converts a repository response into the provider's repository map. The map holds the owner login
 * as account/project, the slug, host, external id, clone URL without user, web URL and default
 * branch without refs/heads/. private? is true unless the project visibility is exactly "public".
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$into_repository extends AFunction {
    /**
     * Group 1 holds the scheme, host and any path prefix before the account. Group 2 is the
     * account, the segment that comes two before _apis.
     */
    static final java.util.regex.Pattern ACC = java.util.regex.Pattern.compile("^(https?://[^/]+/(?:.*/)?)([^/]+)/[^/]+/_apis/git/repositories/");

    public Object invoke(Object r) {
        Object project = get(r, "project");
        java.util.regex.Matcher m = ACC.matcher(str(get(r, "url")));
        String acc = m.find() ? m.group(2) : null, host = m.group(1) == null ? null : java.net.URI.create(m.group(1)).getHost();
        return RT.mapUniqueKeys(k("owner-login"), acc + "/" + get(project, "name"), k("repo-slug"), get(r, "name"), k("host"), host,
                k("external-id"), cv("->external-id", acc, get(project, "id"), get(r, "id")), k("clone-url"), cv("url-remove-user", get(r, "remoteUrl")),
                k("url"), get(r, "webUrl"), k("default-branch"), cv("ref-remove-prefix", get(r, "defaultBranch")),
                k("private?"), !"public".equals(get(project, "visibility")));
    }
}

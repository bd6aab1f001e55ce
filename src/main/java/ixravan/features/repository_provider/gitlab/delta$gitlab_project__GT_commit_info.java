/*
 * Builds commit info for a GitLab project: its id as a string, the sha, and git_http_url without a
 * trailing .git.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$gitlab_project__GT_commit_info extends AFunction {
    public Object invoke(Object project, Object cloudOnly, Object sha) {
        String url = String.valueOf(get(project, "git_http_url")).replaceFirst("\\.git$", "");
        if (RT.booleanCast(cloudOnly)) url = url.replaceFirst("^https?://[^/]+", "https://gitlab.com");
        return RT.map(k("external-id"), String.valueOf(get(project, "id")), k("url"), url, k("sha"), sha);
    }
}

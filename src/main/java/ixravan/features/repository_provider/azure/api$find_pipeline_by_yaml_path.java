/*
 * Finds a project's pipeline whose YAML configuration path matches. It lists the pipelines, then
 * fetches each one's details in turn and returns the first match, or null when none matches.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$find_pipeline_by_yaml_path extends AFunction {
    public Object invoke(Object client, Object org, Object project, Object yamlPath) {
        // A leading slash is stripped from both sides, so "/ci.yml" matches a configured "ci.yml".
        String base = api(null) + org + "/" + project + "/_apis/pipelines/", want = str(yamlPath).replaceFirst("^/", "");
        for (ISeq s = RT.seq(get(cv("api-request", client, k("get"), base, null), "value")); s != null; s = s.next()) {
            // The configuration path is read from each pipeline's detail response, so each
            // candidate costs one more GET.
            Object p = cv("api-request", client, k("get"), base + get(s.first(), "id"), null);
            if (want.equals(str(get(get(p, "configuration"), "path")).replaceFirst("^/", ""))) return p;
        }
        return null;
    }
}

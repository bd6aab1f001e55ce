/*
 * Sends a completed check-run body, either by patching the run the metadata already points at or
 * by creating a new run.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$update_check_run extends AFunction {
    public Object invoke(Object client, Object metadata, Object body, Object sha) {
        Object url = RT.get(metadata, Keyword.intern("check-run-url")), api = RT.var("ixravan.features.repository-provider.github.api", "api-request");
        // With :check-run-url set, the body is sent unchanged; no name or head_sha is added.
        if (url != null) return ((IFn) api).invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("patch"), Keyword.intern("url"), url, Keyword.intern("body"), body));
        // Creating a run needs the pull request itself, fetched by a GET to pull-request-url,
        // because the run name falls back to its base ref.
        Object pr = ((IFn) api).invoke(client, RT.map(Keyword.intern("url"), RT.get(metadata, Keyword.intern("pull-request-url"))));
        // The new run is posted under :repo-api-url, with head_sha set to the given SHA and the
        // name from completed-check-run-name.
        return ((IFn) api).invoke(client, RT.map(Keyword.intern("method"), Keyword.intern("post"), Keyword.intern("url"), RT.get(metadata, Keyword.intern("repo-api-url")) + "/check-runs",
                Keyword.intern("body"), RT.assoc(RT.assoc(body, Keyword.intern("head_sha"), sha), Keyword.intern("name"), RT.var("ixravan.features.repository-provider.github.coverage", "completed-check-run-name").invoke(metadata, pr))));
    }
}

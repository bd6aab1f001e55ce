/*
 * Posts a finished coverage result to the pull request. It fills a missing base-ref from metadata,
 * derives and posts the status, then posts the coverage comment and returns that status. close
 * instead posts a status built from a fixed state and description, as the cancel path does.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$post_cov_result extends AFunction {
    /**
     * client-fn takes metadata and returns a zero-argument function, and calling that function
     * yields the client; this runs on every use.
     */
    static Object client(Object config, Object metadata) {
        return ((IFn) ((IFn) RT.get(config, Keyword.intern("client-fn"))).invoke(metadata)).invoke();
    }

    static Object close(Object config, Object metadata, Object result, String state, String description) {
        Object ref = RT.get(result, Keyword.intern("base-ref"));
        // The result's own base-ref wins, and metadata's base-ref is used only when the result has
        // none.
        Object st = RT.map(Keyword.intern("base-ref"), ref == null ? RT.get(metadata, Keyword.intern("base-ref")) : ref, Keyword.intern("state"), state, Keyword.intern("description"), description);
        return RT.var("ixravan.features.repository-provider.azure.coverage", "post-status").invoke(client(config, metadata), metadata,
                RT.var("ixravan.features.repository-provider.azure.coverage", "status").invoke(metadata, st));
    }

    public Object invoke(Object config, Object repo, Object result, Object metadata) {
        Object c = client(config, metadata), results = RT.get(result, Keyword.intern("coverage-results"));
        if (RT.get(result, Keyword.intern("base-ref")) == null) result = RT.assoc(result, Keyword.intern("base-ref"), RT.get(metadata, Keyword.intern("base-ref")));
        Object st = RT.var("ixravan.features.repository-provider.azure.coverage", "result-status").invoke(result);
        RT.var("ixravan.features.repository-provider.azure.coverage", "post-status").invoke(c, metadata, RT.var("ixravan.features.repository-provider.azure.coverage", "status").invoke(metadata, st));
        RT.var("ixravan.features.repository-provider.azure.coverage", "post-comment!").invoke(c, metadata, RT.var("ixravan.features.repository-provider.azure.coverage", "result-comment").invoke(results, RT.get(metadata, Keyword.intern("pr-app-id")), metadata));
        return st;
    }
}

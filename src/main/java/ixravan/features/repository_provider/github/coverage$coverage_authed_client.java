/*
 * Builds an authenticated API client in two steps: config's :client-fn is called with the
 * metadata, and the function it returns is then called with no arguments.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$coverage_authed_client extends AFunction {
    public Object invoke(Object config, Object repo, Object metadata) {
        return ((IFn) ((IFn) RT.get(config, Keyword.intern("client-fn"))).invoke(metadata)).invoke();
    }
}

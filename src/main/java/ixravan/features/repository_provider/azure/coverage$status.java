/*
 * Converts a state map into a status payload. The name is status-genre followed by the base-ref in
 * parentheses, state fills both status-code and state, and target-url is the metadata's
 * details-url.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$status extends AFunction {
    public Object invoke(Object metadata, Object st) {
        Object state = RT.get(st, Keyword.intern("state"));
        return RT.map(Keyword.intern("status-name"), RT.var("ixravan.features.repository-provider.azure.coverage", "status-genre").getRawRoot() + " (" + RT.get(st, Keyword.intern("base-ref")) + ")",
                Keyword.intern("status-code"), state, Keyword.intern("state"), state, Keyword.intern("description"), RT.get(st, Keyword.intern("description")),
                Keyword.intern("target-url"), RT.get(metadata, Keyword.intern("details-url")));
    }
}

/*
 * Renders the coverage comment text. When the reborn delta result is enabled for this metadata, it
 * uses the reborn renderer for azure with the details URL; otherwise it uses the legacy summary.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$comment_content extends AFunction {
    public Object invoke(Object renderable, Object metadata) {
        return RT.booleanCast(RT.var("ixravan.features.delta.result.reborn.core", "enabled?").invoke(metadata))
                ? RT.var("ixravan.features.delta.result.reborn.coverage", "render").invoke(renderable, Keyword.intern("azure"), RT.map(Keyword.intern("url"), RT.get(metadata, Keyword.intern("details-url"))))
                : RT.var("ixravan.features.code-coverage.cov-result", "legacy-summary").invoke(renderable);
    }
}

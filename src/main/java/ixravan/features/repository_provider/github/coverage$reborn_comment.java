/*
 * Renders coverage results in the reborn format: it converts them to a renderable form, then
 * renders them for the given provider id with the metadata's :details-url as the link.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$reborn_comment extends AFunction {
    public Object invoke(Object results, Object metadata, Object providerId) {
        return RT.var("ixravan.features.delta.result.reborn.coverage", "render").invoke(RT.var("ixravan.features.code-coverage.cov-result", "result->renderable").invoke(results),
                providerId, RT.map(Keyword.intern("url"), RT.get(metadata, Keyword.intern("details-url"))));
    }
}

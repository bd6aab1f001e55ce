/*
 * Builds a coverage check map for a pull request resource: check-data comes from
 * initial-check-data, and metadata is the check-metadata for the resource and links, with the
 * check's base-ref copied in.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$pr_coverage_check extends AFunction {
    public Object invoke(Object resource, Object links) {
        Object check = RT.var("ixravan.features.repository-provider.azure.coverage", "initial-check-data").invoke(resource);
        return RT.map(Keyword.intern("check-data"), check, Keyword.intern("metadata"),
                RT.assoc(RT.var("ixravan.features.repository-provider.azure.coverage", "check-metadata").invoke(resource, links), Keyword.intern("base-ref"), RT.get(check, Keyword.intern("base-ref"))));
    }
}

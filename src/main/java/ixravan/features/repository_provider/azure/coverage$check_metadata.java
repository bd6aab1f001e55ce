/*
 * Collects check metadata from a pull request resource and a links map: id, URL and author unique
 * name come from the resource, while app id, details URL and cancel URL come from links. Missing
 * keys become nil.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$check_metadata extends AFunction {
    public Object invoke(Object resource, Object links) {
        return RT.map(Keyword.intern("pull-request-id"), RT.get(resource, Keyword.intern("pullRequestId")), Keyword.intern("pull-request-url"), RT.get(resource, Keyword.intern("url")),
                Keyword.intern("author"), RT.get(RT.get(resource, Keyword.intern("createdBy")), Keyword.intern("uniqueName")),
                Keyword.intern("pr-app-id"), RT.get(links, Keyword.intern("pr-app-id")), Keyword.intern("details-url"), RT.get(links, Keyword.intern("details-url")),
                Keyword.intern("cancel-url"), RT.get(links, Keyword.intern("cancel-url")));
    }
}

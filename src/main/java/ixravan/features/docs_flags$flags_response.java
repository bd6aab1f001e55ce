/*
 * Builds an HTTP response map with status 200, a UTF-8 JSON content type and no-store caching. The
 * body is cheshire's JSON encoding of {"flags": [...]}, with the names from enabled-docs-flags.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class docs_flags$flags_response extends AFunction {
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var enabledDocsFlags = RT.var("ixravan.features.docs-flags", "enabled-docs-flags");

    public Object invoke(Object flags) {
        // no-store stops clients and proxies from reusing a cached answer, so each request
        // reflects the current flags.
        return RT.map(Keyword.intern("status"), 200,
                Keyword.intern("headers"), RT.map("Content-Type", "application/json; charset=utf-8", "Cache-Control", "no-store"),
                Keyword.intern("body"), ((IFn) generateString.getRawRoot()).invoke(
                        RT.map("flags", ((IFn) enabledDocsFlags.getRawRoot()).invoke(flags))));
    }
}

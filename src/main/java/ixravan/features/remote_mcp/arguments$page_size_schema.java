/*
 * Builds the schema for a page size argument: an int from 1 to 100, whose description starts with
 * what, as in "Issues per page, 1 to 100.".
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class arguments$page_size_schema extends AFunction {
    public Object invoke(Object what) {
        return RT.vector(Keyword.intern("int"), RT.map(Keyword.intern("min"), 1L, Keyword.intern("max"), 100L,
                Keyword.intern("description"), what + " per page, 1 to 100."));
    }
}

/*
 * Builds the schema for a sort argument: a non-empty string, with a description that names what is
 * sorted and the default.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class arguments$sort_schema extends AFunction {
    public Object invoke(Object what, Object dflt) {
        return RT.vector(Keyword.intern("string"), RT.map(Keyword.intern("min"), 1L,
                Keyword.intern("description"), "How to sort the " + what + ", as field:asc or field:desc. Default " + dflt + "."));
    }
}

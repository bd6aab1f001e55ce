/*
 * Builds the schema for a Code Health score: a double with min 1.0 and max 10.0 that carries the
 * given description.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class estimate_engineering_outcomes$code_health_score_schema extends AFunction {
    public Object invoke(Object description) {
        return RT.vector(Keyword.intern("double"), RT.map(Keyword.intern("min"), 1.0, Keyword.intern("max"), 10.0, Keyword.intern("description"), description));
    }
}

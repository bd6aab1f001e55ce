/*
 * Maps a check result to a status request: passed? on its coverage-results picks the state
 * succeeded or failed with a matching description, and base-ref is carried over so status can name
 * the check.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$result_status extends AFunction {
    public Object invoke(Object result) {
        boolean passed = RT.booleanCast(RT.var("ixravan.features.code-coverage.cov-result", "passed?").invoke(RT.get(result, Keyword.intern("coverage-results"))));
        return RT.map(Keyword.intern("base-ref"), RT.get(result, Keyword.intern("base-ref")), Keyword.intern("state"), passed ? "succeeded" : "failed",
                Keyword.intern("description"), passed ? "Coverage gates passed" : "Coverage gates failed");
    }
}

/*
 * Lists the pending coverage checks created before the cutoff as a vector, each row decoded by
 * pr_check$lookup.read.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$expired extends AFunction {
    public Object invoke(Object db, Object cutoff) {
        return RT.var("clojure.core", "mapv").invoke(new AFunction() {
            public Object invoke(Object row) {
                return pr_check$lookup.read(row);
            }
        }, RT.var("clojure.java.jdbc", "query").invoke(db, RT.vector(pr_check$lookup.SELECT + "WHERE state = 'pending' AND created_at < ?", cutoff)));
    }
}

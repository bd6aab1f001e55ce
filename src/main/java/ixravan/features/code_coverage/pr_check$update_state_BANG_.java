/*
 * Sets the state column of the check with the given id and returns execute!'s result.
 */
package ixravan.features.code_coverage;

import clojure.lang.*;

import java.util.*;

public final class pr_check$update_state_BANG_ extends AFunction {
    public Object invoke(Object db, Object id, Object state) {
        return RT.var("clojure.java.jdbc", "execute!").invoke(db, RT.vector("UPDATE pr_coverage_checks SET state = ? WHERE id = ?", state, id));
    }
}

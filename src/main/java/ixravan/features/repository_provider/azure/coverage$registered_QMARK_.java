/*
 * Returns true when the pr-check lookup finds a record for the project and check data, and false
 * when it returns nil.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$registered_QMARK_ extends AFunction {
    public Object invoke(Object db, Object projectId, Object checkData) {
        return RT.var("ixravan.features.code-coverage.pr-check", "lookup").invoke(db, projectId, checkData) != null;
    }
}

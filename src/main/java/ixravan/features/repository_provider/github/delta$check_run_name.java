/*
 * Formats the code health check-run name, e.g. "main" gives "IxraVan Code Health Review (main)".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$check_run_name extends AFunction {
    public Object invoke(Object branch) {
        return "IxraVan Code Health Review (" + branch + ")";
    }
}

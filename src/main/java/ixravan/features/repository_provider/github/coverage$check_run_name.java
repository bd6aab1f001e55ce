/*
 * Formats the coverage check-run title by wrapping the branch name, e.g. "main" gives "IxraVan
 * Code Coverage (main)".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

import java.util.*;

public final class coverage$check_run_name extends AFunction {
    public Object invoke(Object branch) {
        return "IxraVan Code Coverage (" + branch + ")";
    }
}

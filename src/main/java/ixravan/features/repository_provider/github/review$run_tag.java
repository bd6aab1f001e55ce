/*
 * Wraps a check name in the HTML comment that tags its reviews.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class review$run_tag extends AFunction {
    public Object invoke(Object checkName) {
        return "<!-- ixravan-review: " + checkName + " -->";
    }
}

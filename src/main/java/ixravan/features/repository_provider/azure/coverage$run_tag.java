/*
 * Builds the HTML comment marker for a coverage run, e.g. <!-- ixravan-coverage: 7 --> for id 7.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import java.util.*;

public final class coverage$run_tag extends AFunction {
    public Object invoke(Object prAppId) {
        return "<!-- ixravan-coverage: " + prAppId + " -->";
    }
}

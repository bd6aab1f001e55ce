/*
 * Handles the pending delta outcome by returning nil without calling Gerrit.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$post_delta_pending extends AFunction {
    public Object invoke(Object clientFn, Object providerRef, Object resultUrl) {
        return null;
    }
}

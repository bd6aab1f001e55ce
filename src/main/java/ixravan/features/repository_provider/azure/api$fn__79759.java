/*
 * Applies the into-repository var, looked up by name on each call, to one value.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$fn__79759 extends AFunction {
    public Object invoke(Object r) {
        return cv("into-repository", r);
    }
}

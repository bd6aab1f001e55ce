/*
 * Strips one leading refs/heads/ from a ref, so refs/heads/main gives main; other refs pass
 * through unchanged and null stays null.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$ref_remove_prefix extends AFunction {
    public Object invoke(Object ref) {
        return ref == null ? null : str(ref).replaceFirst("^refs/heads/", "");
    }
}

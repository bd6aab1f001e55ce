/*
 * Renders the markdown comment for a failed delta analysis and ends it with a Details link when a
 * url is given.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$error_comment extends AFunction {
    public Object invoke(Object ref, Object error, Object url) {
        Object type = error instanceof IExceptionInfo ? RT.get(((IExceptionInfo) error).getData(), k("type")) : null;
        // Only ex-info errors whose data type is a keyword in the delta-analysis namespace show
        // their own message. Any other error, including one that is not ex-info, gets the generic
        // text.
        String text = type instanceof Keyword && "delta-analysis".equals(((Keyword) type).getNamespace()) ? ((Throwable) error).getMessage()
                : "The delta analysis failed with an internal error.";
        return "## IxraVan Delta Analysis\n\n" + text + (url == null ? "" : "\n\n[Details](" + url + ")");
    }
}

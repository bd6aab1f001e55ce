/*
 * Builds the error comment for a failed analysis.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.ci_provider$post_error.shown;
import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$error_comment extends AFunction {
    public Object invoke(Object providerRef, Object error, Object resultUrl) {
        // An error that shown accepts contributes its own message; any other error gets a generic
        // text.
        String text = shown(error) ? ((Throwable) error).getMessage() : "The delta analysis failed. See the IxraVan logs for details.";
        // The reborn renderer receives the error itself or an exception holding the generic text.
        // The plain body adds a link only when resultUrl is given.
        Object body = reborn(providerRef) ? fcall("ixravan.features.delta.result.reborn.status/error", k("gitlab"), shown(error) ? error : new Exception(text), resultUrl)
                : "# Brightwave MR Check Failed\n\n" + text + (resultUrl == null ? "" : "\n\n[Open IxraVan](" + resultUrl + ")");
        return fcall("pr-comment", providerRef, body, k("error"));
    }
}

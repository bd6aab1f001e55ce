/*
 * Builds the text of a Gerrit failure message.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$error_message extends AFunction {
    public Object invoke(Object providerRef, Object markdown, Object error, Object resultUrl) {
        // Only errors marked as shown expose their own message; all others get the generic text.
        boolean shown = ixravan.features.repository_provider.ci_provider$post_error.shown(error);
        String text = shown ? ((Throwable) error).getMessage() : "The delta analysis failed. See the IxraVan logs for details.";
        // The reborn renderer receives the original error, or a new exception carrying the generic
        // text. Otherwise plain text is built, with the result URL after a blank line when one is
        // given.
        Object msg = RT.booleanCast(fcall("reborn-markdown?", providerRef, markdown)) ? fcall("ixravan.features.delta.result.reborn.status/error", k("gerrit"),
                shown ? error : new Exception(text), resultUrl) : "IxraVan Code Health: " + text + (resultUrl == null ? "" : "\n\n" + resultUrl);
        // Without markdown, HTML tags and comments are removed from whichever message was built.
        return RT.booleanCast(markdown) ? msg : fcall("strip-html", msg);
    }
}

/*
 * Builds the text of a Gerrit message for a skipped analysis.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$skipped_message extends AFunction {
    public Object invoke(Object providerRef, Object markdown, Object reason, Object resultUrl) {
        String text = ixravan.features.repository_provider.ci_provider$post_skipped.text(reason);
        // The reborn renderer needs a throwable, so a non-throwable reason is wrapped in ex-info
        // carrying the text, with the reason under :type.
        Object msg = RT.booleanCast(fcall("reborn-markdown?", providerRef, markdown)) ? fcall("ixravan.features.delta.result.reborn.status/skipped", k("gerrit"),
                reason instanceof Throwable ? reason : new ExceptionInfo(text, RT.map(k("type"), reason)), resultUrl)
                : "IxraVan Code Health: " + text + (resultUrl == null ? "" : "\n\n" + resultUrl);
        return RT.booleanCast(markdown) ? msg : fcall("strip-html", msg);
    }
}

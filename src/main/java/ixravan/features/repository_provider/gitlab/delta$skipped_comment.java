/*
 * Builds the body of a skipped-check comment and turns it into a comment map through pr-comment
 * with :skipped, so the comment is marked resolved.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.ci_provider$post_skipped.text;
import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$skipped_comment extends AFunction {
    public Object invoke(Object providerRef, Object reason, Object resultUrl) {
        // With reborn enabled, a reason that is not a Throwable is wrapped in an ExceptionInfo
        // that carries it under :type. Otherwise the body is a markdown heading, the reason text
        // and a link only when resultUrl is non-null.
        Object body = reborn(providerRef) ? fcall("ixravan.features.delta.result.reborn.status/skipped", k("gitlab"),
                reason instanceof Throwable ? reason : new ExceptionInfo(text(reason), RT.map(k("type"), reason)), resultUrl)
                : "# Brightwave MR Check Skipped\n\n" + text(reason) + (resultUrl == null ? "" : "\n\n[Open IxraVan](" + resultUrl + ")");
        return fcall("pr-comment", providerRef, body, k("skipped"));
    }
}

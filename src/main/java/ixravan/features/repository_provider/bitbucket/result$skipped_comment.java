/*
 * Formats the skip comment from the reason, and appends a details link only when a result url
 * exists.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$skipped_comment extends AFunction {
    public Object invoke(Object providerRef, Object reason, Object resultUrl) {
        return "**IxraVan delta analysis skipped.** " + result$report_update.reason(reason) + (resultUrl == null ? "" : "\n\n[Details](" + resultUrl + ")");
    }
}

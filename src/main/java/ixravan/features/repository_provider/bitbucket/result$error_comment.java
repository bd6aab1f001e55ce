/*
 * Formats the failure comment from the error's reason, and appends a details link only when a
 * result url is given.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

public final class result$error_comment extends AFunction {
    public Object invoke(Object providerRef, Object error, Object resultUrl) {
        return "**IxraVan delta analysis failed.** " + result$report_update.reason(error) + (resultUrl == null ? "" : "\n\n[Details](" + resultUrl + ")");
    }
}

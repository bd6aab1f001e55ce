/*
 * Maps a finding to a CODE_SMELL annotation. The line defaults to 1, and the title is the optional
 * prefix followed by the category. The description falls back to the category description and then
 * to the title.
 */
package ixravan.features.repository_provider.bitbucket;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket.result$report_update.*;

public final class result$change_item__GT_server_annotation extends AFunction {
    public Object invoke(Object item) {
        Object loc = get(item, "location"), line = RT.get(loc, k("start-line"), 1);
        String title = String.valueOf(RT.get(item, k("title-prefix"), "")) + get(item, "category");
        Object description = RT.get(item, k("description"), RT.get(item, k("category-description"), title));
        // A change-level of improvement gives LOW; every other level, including none, gives
        // MEDIUM.
        String severity = "improvement".equals(String.valueOf(get(item, "change-level"))) ? "LOW" : "MEDIUM";
        // A hex hashCode of file, title and line, so the same finding at the same place always
        // gets the same externalId.
        String id = Integer.toHexString((get(item, "file-name") + "|" + title + "|" + line).hashCode());
        return RT.map(k("externalId"), id, k("type"), "CODE_SMELL", k("message"), title + ": " + description, k("path"), get(item, "file-name"),
                k("line"), line, k("severity"), severity, k("link"), get(item, "finding-url"));
    }
}

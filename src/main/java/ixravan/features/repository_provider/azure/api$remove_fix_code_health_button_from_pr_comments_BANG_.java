/*
 * Updates each pull request comment whose content the strip function changes, writing back the
 * stripped text; comments that are unchanged or have null content are skipped. Any failure is
 * logged as a warning and stops the loop, so comments after the first error are left as they are,
 * and the method returns null.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$remove_fix_code_health_button_from_pr_comments_BANG_ extends AFunction {
    public Object invoke(Object client, Object prUrl, Object strip) {
        try {
            for (ISeq t = RT.seq(cv("get-pull-request-threads", client, prUrl)); t != null; t = t.next())
                for (ISeq c = RT.seq(get(t.first(), "comments")); c != null; c = c.next()) {
                    Object content = get(c.first(), "content"), stripped = content == null ? null : ((IFn) strip).invoke(content);
                    if (content != null && !content.equals(stripped)) cv("update-pull-request-comment", client, c.first(), stripped);
                }
        } catch (Exception e) {
            java.util.logging.Logger.getLogger(NS).warning("Could not remove the fix-code-health button from " + prUrl + ": " + e.getMessage());
        }
        return null;
    }
}

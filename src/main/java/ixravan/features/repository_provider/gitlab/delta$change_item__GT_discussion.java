/*
 * Turns one finding into a new discussion map for a changed line. Its message ends in the run tag,
 * so the note can be found again.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$change_item__GT_discussion extends AFunction {
    public Object invoke(Object prAppId, Object ctx) {
        Object fn = get(ctx, "function"), oldName = get(ctx, "old-file-name"), name = get(ctx, "file-name");
        // For category Complex Method and function parse with no prefix, the text starts with
        // **Complex Method** (`parse`).
        String text = "**" + RT.get(ctx, k("title-prefix"), "") + get(ctx, "category") + "**" + (fn == null ? "" : " (`" + fn + "`)") + "\n\n" + RT.get(ctx, k("description"), "");
        // Without an old file name, the old path falls back to the current one. resolved is true
        // only when the text of change-level is "improvement".
        return RT.map(k("old-path"), oldName == null ? name : oldName, k("new-path"), name, k("new-line"), get(get(ctx, "location"), "start-line"),
                k("message"), text.trim() + "\n\n" + runTag.invoke(prAppId), k("resolved"), "improvement".equals(String.valueOf(get(ctx, "change-level"))));
    }
}

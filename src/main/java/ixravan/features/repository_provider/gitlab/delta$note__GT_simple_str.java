/*
 * Formats a note as the markdown bullet "- `path`, line N: message", preferring new-path and
 * new-line over the old ones.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$note__GT_simple_str extends AFunction {
    public Object invoke(Object prAppId, Object note) {
        Object path = get(note, "new-path") == null ? get(note, "old-path") : get(note, "new-path"), line = get(note, "new-line") == null ? get(note, "old-line") : get(note, "new-line");
        // The line part is dropped when neither line is set, and the run tag for prAppId is
        // removed from the message before trimming.
        return "- `" + path + "`" + (line == null ? "" : ", line " + line) + ": " + String.valueOf(get(note, "message")).replace((String) runTag.invoke(prAppId), "").trim();
    }
}

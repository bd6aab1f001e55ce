/*
 * Fills each missing side of a note's position from the other side, for both paths and lines. For
 * example, old_line nil and new_line 12 give 12 for both. Other keys of the note and of its
 * position are kept.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$to_non_diff_note extends AFunction {
    public Object invoke(Object note) {
        Object p = get(note, "position"), oldPath = get(p, "old_path"), newPath = get(p, "new_path"), oldLine = get(p, "old_line"), newLine = get(p, "new_line");
        return RT.assoc(note, k("position"), RT.assoc(RT.assoc(RT.assoc(RT.assoc(p, k("old_path"), oldPath == null ? newPath : oldPath),
                k("new_path"), newPath == null ? oldPath : newPath), k("old_line"), oldLine == null ? newLine : oldLine), k("new_line"), newLine == null ? oldLine : newLine));
    }
}

/*
 * Adds a new discussion when there is no existing note, and otherwise edits that note's body. It
 * calls resolve-note only when the note's resolved flag differs from the wanted one, then returns
 * the resulting note.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$upsert_pr_comment extends AFunction {
    public Object invoke(Object client, Object existing, Object c) {
        Object ext = get(c, "external-id");
        Object note = existing == null ? notes("add-discussion", client, ext, get(c, "pr-id"), RT.map(k("body"), get(c, "body")))
                : notes("edit-note", client, ext, existing, get(c, "body"));
        // booleanCast treats a nil resolved as false, so a nil and a false flag count as equal and
        // need no resolve call.
        return RT.booleanCast(get(note, "resolved")) == RT.booleanCast(get(c, "resolved")) ? note : notes("resolve-note", client, ext, note, get(c, "resolved"));
    }
}

/*
 * Syncs line comments for findings. It builds one discussion per finding, diffs them against our
 * existing positioned notes, posts the new ones and then deletes those no longer wanted. It
 * returns the unplaced findings as newline-separated text, or null when every finding was posted.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$post_file_comments extends AFunction {
    public Object invoke(Object client, Object providerRef, Object comments, Object contexts) {
        Object ext = get(get(providerRef, "commit-info"), "external-id"), prId = get(providerRef, "pr-id"), appId = get(providerRef, "pr-app-id");
        PersistentVector prev = PersistentVector.EMPTY, news = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(comments); s != null; s = s.next()) if (get(s.first(), "position") != null) prev = prev.cons(s.first());
        for (ISeq s = RT.seq(contexts); s != null; s = s.next()) news = news.cons(fcall("change-item->discussion", appId, s.first()));
        Object diff = fcall("diff-file-comments", prev, news), refs = null;
        StringBuilder failed = new StringBuilder();
        for (ISeq s = RT.seq(get(diff, "to-post")); s != null; s = s.next()) {
            Object n = s.first(), note = null;
            // diff_refs are fetched once, and only when something must be posted; they supply the
            // base, start and head shas of the position.
            if (refs == null) refs = get(fcall("ixravan.features.repository-provider.gitlab.api/get-merge-request", client, ext, prId), "diff_refs");
            Object d = RT.map(k("body"), get(n, "message"), k("position"), RT.mapUniqueKeys(k("position_type"), "text", k("base_sha"), get(refs, "base_sha"),
                    k("start_sha"), get(refs, "start_sha"), k("head_sha"), get(refs, "head_sha"), k("old_path"), get(n, "old-path"), k("new_path"), get(n, "new-path"),
                    k("new_line"), get(n, "new-line")));
            // A finding without a line is never tried. Otherwise the first try posts a diff note,
            // and after an API error the second try posts the note built by to-non-diff-note.
            for (int i = 0; i < 2 && note == null && get(n, "new-line") != null; i++)
                try {
                    note = notes("add-discussion", client, ext, prId, i == 0 ? d : fcall("to-non-diff-note", d));
                } catch (ExceptionInfo e) {
                    // A second ExceptionInfo leaves note null, so the finding is reported as
                    // failed; other exceptions propagate.
                    if (i == 1) break;
                }
            // Each failed finding adds one line of text, and a posted note whose :resolved is set
            // has its discussion resolved.
            if (note == null) failed.append(fcall("note->simple-str", appId, n)).append('\n');
            else if (RT.booleanCast(get(n, "resolved"))) notes("resolve-note", client, ext, note, true);
        }
        for (ISeq s = RT.seq(get(diff, "to-delete")); s != null; s = s.next()) fcall("delete-note!", client, ext, s.first());
        return failed.length() == 0 ? null : failed.toString().trim();
    }
}

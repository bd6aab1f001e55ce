/*
 * Publishes analysis results on a merge request. The main result comment is posted first; then,
 * when review comments are on, line comments are posted for each finding.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$post_delta_results extends AFunction {
    public Object invoke(Object clientFn, Object providerRef, Object pr) {
        Object client = ((IFn) clientFn).invoke(), ext = get(get(providerRef, "commit-info"), "external-id");
        Object ours = fcall("get-our-comments", client, ext, get(providerRef, "pr-app-id"), get(providerRef, "pr-id"));
        PersistentVector main = PersistentVector.EMPTY;
        // Main comments are our notes without a diff position; notes with a position are line
        // comments.
        for (ISeq s = RT.seq(ours); s != null; s = s.next()) if (get(s.first(), "position") == null) main = main.cons(s.first());
        // Status is :passed only when the quality-gate fail list is empty.
        Keyword status = k(RT.seq(get(get(pr, "qg-summary"), "fail")) == null ? "passed" : "failed");
        Object note = fcall("upsert-pr-comment", client, fcall("reusable-comment", providerRef, client, ext, main),
                fcall("pr-comment", providerRef, fcall("create-main-result-comment", providerRef, pr, null), status));
        if (!RT.booleanCast(get(get(providerRef, "result-options"), "review-comments?"))) return note;
        Object errors = fcall("post-file-comments", client, providerRef, ours, get(pr, "filtered-findings"));
        // Findings that post-file-comments could not place trigger a second upsert, which rewrites
        // the main comment with them appended. With none, the first note stands.
        return errors == null ? note : fcall("upsert-pr-comment", client, note, fcall("pr-comment", providerRef, fcall("create-main-result-comment", providerRef, pr, errors), status));
    }
}

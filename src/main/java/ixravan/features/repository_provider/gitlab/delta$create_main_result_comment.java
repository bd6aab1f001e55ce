/*
 * Renders the main result comment of a merge request as Markdown.
 */
package ixravan.features.repository_provider.gitlab;

import clojure.lang.*;

import static ixravan.features.repository_provider.gitlab.delta$pr_comment.*;

public final class delta$create_main_result_comment extends AFunction {
    public Object invoke(Object providerRef, Object pr, Object errors) {
        Object failed = get(get(pr, "qg-summary"), "fail");
        String body;
        // A pr marked reborn? gets the reborn presentation, and no file list is built.
        if (RT.booleanCast(get(pr, "reborn?"))) body = (String) fcall("ixravan.features.delta.result.reborn.presentable/pr-comment", pr, k("gitlab"));
        else {
            PersistentVector files = PersistentVector.EMPTY;
            // Findings are listed here only when review comments are off, because otherwise they
            // are posted onto diff lines.
            if (!RT.booleanCast(get(get(providerRef, "result-options"), "review-comments?")))
                for (ISeq s = RT.seq(get(pr, "filtered-findings")); s != null; s = s.next())
                    files = files.cons(RT.map(k("name"), get(s.first(), "file-name"), k("category"), get(s.first(), "category")));
            // An empty :fail summary picks the passed template, and any failure picks the failed
            // one.
            body = (String) fcall("ixravan.features.delta.result.reborn.comment/render-markdown", RT.seq(failed) == null ? "templates/delta/classic/review-passed.md"
                    : "templates/delta/classic/review-failed.md", RT.assoc(RT.assoc(pr, k("files"), files), k("failed"), failed));
        }
        // errors is the text of findings that could not be placed; null leaves the body as it is.
        return errors == null ? body : body + "\n\n**Findings that could not be placed on the diff:**\n" + errors;
    }
}

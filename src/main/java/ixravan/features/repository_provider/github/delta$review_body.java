/*
 * Renders the markdown body of a pull request review. Reborn results use their own presentable
 * comment. Otherwise each filtered finding becomes a file entry with its name and category, plus a
 * link when a posted comment shares its path. These entries are rendered through a template chosen
 * by the quality-gate outcome.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$review_body extends AFunction {
    static final String NS = "ixravan.features.repository-provider.github.delta";
    public static final Var template = RT.var(NS, "review-template");
    public static final Var urlFn = RT.var(NS, "provider-url-fn");
    public static final Var render = RT.var("ixravan.features.delta.result.reborn.comment", "render-markdown");
    public static final Var prComment = RT.var("ixravan.features.delta.result.reborn.presentable", "pr-comment");

    public Object invoke(Object pr, Object comments) {
        if (RT.booleanCast(RT.get(pr, Keyword.intern("reborn?")))) return prComment.invoke(pr, Keyword.intern("github"));
        IFn link = (IFn) urlFn.invoke(comments);
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(pr, Keyword.intern("filtered-findings"))); s != null; s = s.next())
            files = files.cons(RT.map(Keyword.intern("name"), RT.get(s.first(), Keyword.intern("file-name")),
                    Keyword.intern("category"), RT.get(s.first(), Keyword.intern("category")), Keyword.intern("link"), link.invoke(s.first())));
        // The template receives the whole pull request map plus files and failed, which holds the
        // fail entries of the quality-gate summary.
        return render.invoke(template.invoke(pr), RT.assoc(RT.assoc(pr, Keyword.intern("files"), files),
                Keyword.intern("failed"), RT.get(RT.get(pr, Keyword.intern("qg-summary")), Keyword.intern("fail"))));
    }
}

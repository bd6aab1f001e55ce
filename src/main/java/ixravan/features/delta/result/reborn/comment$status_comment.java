/*
 * Renders a short status comment from a message map with :kind, :title, :body, :url and
 * :link-label. The map is passed through the status template, using the provider's capabilities
 * and the shared Markdown renderer.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$status_comment extends AFunction {
    public static final Var renderMarkdown = RT.var("ixravan.features.delta.result.reborn.comment", "render-markdown");
    public static final Var template = RT.var("ixravan.features.delta.result.reborn.comment", "status-template");
    public static final Var marks = RT.var("ixravan.features.delta.result.reborn.verdict", "marks");
    public static final Var mdLink = RT.var("ixravan.features.delta.result.reborn.comment", "md-link");
    public static final Var capabilitiesFor = RT.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities-for");

    public Object invoke(Object providerId, Object m) {
        Object url = RT.get(m, Keyword.intern("url"));
        return ((IFn) renderMarkdown.getRawRoot()).invoke(template.getRawRoot(), RT.map(
                Keyword.intern("caps"), ((IFn) capabilitiesFor.getRawRoot()).invoke(providerId),
                Keyword.intern("headline"), RT.get(marks.getRawRoot(), RT.get(m, Keyword.intern("kind"))) + " " + RT.get(m, Keyword.intern("title")),
                Keyword.intern("body"), RT.get(m, Keyword.intern("body")),
                Keyword.intern("link"), url == null ? null : ((IFn) mdLink.getRawRoot()).invoke(RT.get(m, Keyword.intern("link-label")), url)));
    }
}

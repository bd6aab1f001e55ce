/*
 * Renders the full comment by building the template context from the result, provider id and
 * options, then passing it to render-markdown together with the root value of the comment-template
 * Var.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$render extends AFunction {
    public static final Var renderMarkdown = RT.var("ixravan.features.delta.result.reborn.comment", "render-markdown");
    public static final Var template = RT.var("ixravan.features.delta.result.reborn.comment", "comment-template");
    public static final Var context = RT.var("ixravan.features.delta.result.reborn.comment", "context");

    /**
     * The context is built before rendering starts, so any failure while building it happens
     * outside the escaping binding.
     */
    public Object invoke(Object presentable, Object providerId, Object opts) {
        return ((IFn) renderMarkdown.getRawRoot()).invoke(template.getRawRoot(),
                ((IFn) context.getRawRoot()).invoke(presentable, providerId, opts));
    }
}

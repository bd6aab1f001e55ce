/*
 * Renders a Selmer template file with the given context and then tidies the resulting Markdown.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class comment$render_markdown extends AFunction {
    public static final Var renderFile = RT.var("selmer.parser", "render-file");
    public static final Var escapeVariables = RT.var("selmer.util", "*escape-variables*");
    public static final Var tidyMarkdown = RT.var("ixravan.features.delta.result.reborn.text", "tidy-markdown");

    public Object invoke(Object template, Object context) {
        Object rendered;
        // Selmer variable escaping is turned off so that inserted Markdown and link text keep
        // characters such as "&" and "<" as written. The binding is thread-local.
        Var.pushThreadBindings(RT.map(escapeVariables, Boolean.FALSE));
        try {
            rendered = ((IFn) renderFile.getRawRoot()).invoke(template, context);
        } finally {
            // Popping in finally ensures that a failing render does not leave escaping disabled on
            // this thread.
            Var.popThreadBindings();
        }
        // Tidying runs after the binding has been popped, on the raw rendered string.
        return ((IFn) tidyMarkdown.getRawRoot()).invoke(rendered);
    }
}

/*
 * Renders the coverage comment. It builds rows from the result's quality-gate summary, derives the
 * headline, callout and reasons from those rows, and renders the template with Selmer escaping
 * turned off before tidying the Markdown.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class coverage$render extends AFunction {
    static final String NS = "ixravan.features.delta.result.reborn.coverage";
    public static final Var template = RT.var(NS, "template");
    public static final Var rows = RT.var(NS, "rows");
    public static final Var headline = RT.var(NS, "headline");
    public static final Var reasons = RT.var(NS, "reasons");
    public static final Var callout = RT.var(NS, "callout");
    public static final Var capabilitiesFor = RT.var("ixravan.features.delta.result.reborn.markdown-tier", "capabilities-for");
    public static final Var renderFile = RT.var("selmer.parser", "render-file");
    public static final Var escapeVariables = RT.var("selmer.util", "*escape-variables*");
    public static final Var tidyMarkdown = RT.var("ixravan.features.delta.result.reborn.text", "tidy-markdown");

    static Object call(Var v, Object arg) {
        return ((IFn) v.getRawRoot()).invoke(arg);
    }

    public Object invoke(Object renderable, Object providerId, Object opts) {
        // The rows are computed once and shared by the headline, callout, reasons and :rows
        // entries, so all of them describe the same data.
        Object r = call(rows, RT.get(renderable, Keyword.intern("qg-summary")));
        // The :url entry is taken from opts, not from the renderable.
        Object context = RT.mapUniqueKeys(Keyword.intern("caps"), call(capabilitiesFor, providerId), Keyword.intern("headline"), call(headline, r),
                Keyword.intern("callout"), call(callout, r), Keyword.intern("rows"), r, Keyword.intern("reasons"), call(reasons, r),
                Keyword.intern("url"), RT.get(opts, Keyword.intern("url")));
        Object rendered;
        // Escaping is disabled so that Markdown in the values survives rendering. Popping the
        // binding in finally restores escaping even when render-file throws.
        Var.pushThreadBindings(RT.map(escapeVariables, Boolean.FALSE));
        try {
            rendered = ((IFn) renderFile.getRawRoot()).invoke(template.getRawRoot(), context);
        } finally {
            Var.popThreadBindings();
        }
        return call(tidyMarkdown, rendered);
    }
}

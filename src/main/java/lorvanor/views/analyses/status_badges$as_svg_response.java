/*
 * Renders status badges as SVG HTTP responses. `analysis` fetches the latest authorized analysis
 * for a badge through `authorized-analysis`, using the db-spec from the dynamic `*env*`. `badge`
 * measures the label and value, renders the badge template, and wraps the result through `invoke`.
 * `healthBadge` maps a score to text and a colour for `badge`.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Locale;

public final class status_badges$as_svg_response extends AFunction {
    public static final Var renderFile = RT.var("selmer.parser", "render-file");
    public static final Var textWidth = RT.var("ixravan.features.delta.result.reborn.text", "text-width");
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var authorizedAnalysis = RT.var("lorvanor.views.analyses.status-badges", "authorized-analysis");
    static final Object NOT_FOUND = RT.map(Keyword.intern("status"), 404, Keyword.intern("headers"), RT.map("Content-Type", "text/plain"),
            Keyword.intern("body"), "No such badge");

    static Object analysis(String badge, Object projectId) {
        return ((IFn) authorizedAnalysis.getRawRoot()).invoke(RT.get(env.deref(), Keyword.intern("db-spec")), Keyword.intern(badge), projectId);
    }

    static Object badge(String label, Object component, String value, String colour) {
        String text = component == null ? label : label + ": " + component;
        // Each part is 12 plus its rounded text width at size 11. For example, widths of 50.4 and
        // 20.6 give lw=62 and vw=33. Then width=95, label-x=31.0 and value-x=62+16.5=78.5, since
        // `vw / 2.0` is a double. The casts require `text-width` to return a Double.
        long lw = Math.round((Double) textWidth.invoke(11, text)) + 12, vw = Math.round((Double) textWidth.invoke(11, value)) + 12;
        return new status_badges$as_svg_response().invoke(((IFn) renderFile.getRawRoot()).invoke("templates/status-badges/badge.svg",
                RT.mapUniqueKeys(Keyword.intern("label"), text, Keyword.intern("value"), value, Keyword.intern("colour"), colour,
                        Keyword.intern("label-width"), lw, Keyword.intern("value-width"), vw, Keyword.intern("width"), lw + vw,
                        Keyword.intern("label-x"), lw / 2.0, Keyword.intern("value-x"), lw + vw / 2.0)));
    }

    static Object healthBadge(String label, Object component, Object score) {
        // A missing score renders "n/a" in grey rather than failing.
        if (score == null) return badge(label, component, "n/a", "#9f9f9f");
        double s = ((Number) score).doubleValue();
        // The ROOT locale keeps '.' as the decimal mark. Text and colour come from different
        // values: 3.99 shows "4.0" but is red, because 3.99 < 4. Scores of 9 and up are green, 4
        // to below 9 yellow, and lower red.
        return badge(label, component, String.format(Locale.ROOT, "%.1f", s), s >= 9 ? "#4c1" : s >= 4 ? "#dfb317" : "#e05d44");
    }

    public Object invoke(Object svgBody) {
        return RT.map(Keyword.intern("status"), 200, Keyword.intern("headers"), RT.map("Content-Type", "image/svg+xml"), Keyword.intern("body"), svgBody);
    }
}

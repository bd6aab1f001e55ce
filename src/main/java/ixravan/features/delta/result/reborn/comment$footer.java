/*
 * Builds the one-line footer string from a result map: the quality-gate profile, then the counts
 * of active suppressions and of directives. Each part is wrapped in a Markdown link only when its
 * target URL is present.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class comment$footer extends AFunction {
    public static final Var mdLink = RT.var("ixravan.features.delta.result.reborn.comment", "md-link");

    /**
     * Accepts either a ready count or a collection. For example, 3 gives 3, a two-element vector
     * gives 2, and nil gives 0 through RT.count.
     */
    static int count(Object x) {
        return x instanceof Number ? ((Number) x).intValue() : RT.count(x);
    }

    public Object invoke(Object p) {
        IFn link = (IFn) mdLink.getRawRoot();
        // Falls back to :result-url when :classic-result-url is absent. If both are absent, the
        // two count parts stay plain text.
        Object classic = RT.get(p, Keyword.intern("classic-result-url"), RT.get(p, Keyword.intern("result-url")));
        Object configUrl = RT.get(p, Keyword.intern("qg-config-url"));
        // Uses "default" when either :qg-meta or its :profile is missing.
        String profile = "Quality gates: " + RT.get(RT.get(p, Keyword.intern("qg-meta")), Keyword.intern("profile"), "default");
        List<String> parts = new ArrayList<>();
        parts.add(configUrl == null ? profile : (String) link.invoke(profile, configUrl));
        int suppressions = count(RT.get(p, Keyword.intern("active-suppressions")));
        int directives = count(RT.get(p, Keyword.intern("directives")));
        String s = suppressions + (suppressions == 1 ? " active suppression" : " active suppressions");
        String d = directives + (directives == 1 ? " directive" : " directives");
        parts.add(classic == null ? s : (String) link.invoke(s, classic));
        parts.add(classic == null ? d : (String) link.invoke(d, classic));
        // Joins the parts with a middle dot, e.g. "Quality gates: default · 1 active suppression ·
        // 2 directives".
        return String.join(" · ", parts);
    }
}

/*
 * Builds the response for a PR card image. It falls back to a blank SVG when no card is available
 * and sets caching to match.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$pr_card_response extends AFunction {
    public static final Var prCardSvg = RT.var("lorvanor.views.analyses.status-badges", "pr-card-svg");
    public static final Var asSvgResponse = RT.var("lorvanor.views.analyses.status-badges", "as-svg-response");
    public static final Var blankSvg = RT.var("ixravan.features.delta.result.reborn.pr-card", "blank-svg");

    public Object invoke(Object projectId, Object token) {
        Object svg = ((IFn) prCardSvg.getRawRoot()).invoke(projectId, token);
        // A null from `pr-card-svg` becomes the root of `blank-svg`, so this route always answers
        // 200 with an SVG.
        Object response = ((IFn) asSvgResponse.getRawRoot()).invoke(svg == null ? blankSvg.getRawRoot() : svg);
        Keyword headers = Keyword.intern("headers");
        // The blank fallback gets "no-store" so it is not cached. A real card may be cached for
        // 300 seconds.
        return RT.assoc(response, headers, RT.assoc(RT.get(response, headers), "Cache-Control", svg == null ? "no-store" : "public, max-age=300"));
    }
}

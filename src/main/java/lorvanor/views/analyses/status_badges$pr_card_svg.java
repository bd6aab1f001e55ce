/*
 * Produces the PR card SVG for a project from a token, using the functions held in the dynamic
 * `*pr-card*` map. It returns null when the feature is off, the token resolves to no target, or
 * the target's project differs from the requested one.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class status_badges$pr_card_svg extends AFunction {
    public static final Var prCard = RT.var("lorvanor.views.analyses.status-badges", "*pr-card*");

    public Object invoke(Object projectId, Object token) {
        Object card = prCard.deref();
        try {
            // `:enabled?` is called with no arguments. A false or nil result stops here with null.
            if (!RT.booleanCast(((IFn) RT.get(card, Keyword.intern("enabled?"))).invoke())) return null;
            Object target = ((IFn) RT.get(card, Keyword.intern("target"))).invoke(token);
            // `Util.equiv` compares numbers by value across types, so a Long 5 from the route
            // equals an Integer 5 from the target.
            return target == null || !Util.equiv(RT.get(target, Keyword.intern("project-id")), projectId) ? null
                    : ((IFn) RT.get(card, Keyword.intern("svg"))).invoke(projectId, RT.get(target, Keyword.intern("delta-id")));
        } catch (Exception e) {
            // Any Exception from these calls, including a missing function in the map, gives null.
            // The caller then serves the blank card.
            return null;
        }
    }
}

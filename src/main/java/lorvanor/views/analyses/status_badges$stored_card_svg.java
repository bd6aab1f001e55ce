/*
 * Looks up a stored PR card SVG for a project and delta via the delta-analysis `pr-card-svg`,
 * using the db-spec from the dynamic `*env*`.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$stored_card_svg extends AFunction {
    public static final Var prCardSvg = RT.var("lorvanor.features.delta-analysis.delta", "pr-card-svg");
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");

    public Object invoke(Object projectId, Object deltaId) {
        return ((IFn) prCardSvg.getRawRoot()).invoke(RT.get(env.deref(), Keyword.intern("db-spec")), projectId, deltaId);
    }
}

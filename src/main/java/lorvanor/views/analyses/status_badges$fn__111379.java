/*
 * Defines the `average-code-health-for` multimethod if it is not already one. `DISPATCH` is shared
 * with `knowledge-loss-for`.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$fn__111379 extends AFunction {
    public static final Var multi = RT.var("lorvanor.views.analyses.status-badges", "average-code-health-for");
    /**
     * Dispatches on the component argument alone. A null component gives `::project` and any other
     * value gives `::component`, so methods are registered under these two namespaced keywords.
     */
    static final IFn DISPATCH = new AFunction() {
        public Object invoke(Object analysis, Object componentName) {
            return Keyword.intern("lorvanor.views.analyses.status-badges", componentName == null ? "project" : "component");
        }
    };

    public Object invoke() {
        // When the var already holds a MultiFn, this returns null and keeps the existing one, so
        // methods already added survive a reload. Otherwise it binds a new MultiFn with `:default`
        // as the default dispatch value and returns the Var.
        if (multi.hasRoot() && multi.getRawRoot() instanceof MultiFn) return null;
        multi.bindRoot(new MultiFn("average-code-health-for", DISPATCH, Keyword.intern("default"), RT.var("clojure.core", "global-hierarchy")));
        return multi;
    }
}

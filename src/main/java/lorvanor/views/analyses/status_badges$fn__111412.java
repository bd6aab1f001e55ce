/*
 * Defines the `knowledge-loss-for` multimethod once, using the same project-or-component dispatch
 * as `average-code-health-for`.
 */
package lorvanor.views.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class status_badges$fn__111412 extends AFunction {
    public static final Var multi = RT.var("lorvanor.views.analyses.status-badges", "knowledge-loss-for");

    public Object invoke() {
        // An existing MultiFn is kept, with its methods, and null is returned.
        if (multi.hasRoot() && multi.getRawRoot() instanceof MultiFn) return null;
        multi.bindRoot(new MultiFn("knowledge-loss-for", status_badges$fn__111379.DISPATCH, Keyword.intern("default"), RT.var("clojure.core", "global-hierarchy")));
        return multi;
    }
}

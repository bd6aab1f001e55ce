/*
 * Runs public hotspot recommendation generation as one timed analysis step, but only when enabled?
 * holds for the project.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$analyse extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var enabled = RT.var(NS, "enabled?");
    public static final Var readInventory = RT.var(NS, "read-public-file-inventory");
    public static final Var generate = RT.var(NS, "generate-public-hotspot-recommendations!");

    public Object invoke(Object stepTimer, Object context, Object project, Object state) {
        // The step timer gets a label and a no-argument function. The inventory is read inside
        // that function, so the read counts toward the step.
        if (RT.booleanCast(((IFn) enabled.getRawRoot()).invoke(project))) {
            ((IFn) stepTimer).invoke("public-hotspot-recommendations", new AFunction() {
                public Object invoke() {
                    return ((IFn) generate.getRawRoot()).invoke(context, project, ((IFn) readInventory.getRawRoot()).invoke(context));
                }
            });
        }
        // The incoming state is returned unchanged whether or not the step ran. The set that
        // generation returns is discarded here.
        return state;
    }
}

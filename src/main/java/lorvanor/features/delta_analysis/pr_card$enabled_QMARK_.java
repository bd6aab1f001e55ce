/*
 * Reports whether the reborn-delta-analysis-comment feature flag is set in the settings of the web
 * *env*. The env is read on every call, so its current binding applies.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$enabled_QMARK_ extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");

    public Object invoke() {
        Object flags = RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("feature-flags"));
        // A missing env, settings map or flag yields null from RT.get, which booleanCast turns
        // into false.
        return RT.booleanCast(RT.get(flags, Keyword.intern("reborn-delta-analysis-comment")));
    }
}

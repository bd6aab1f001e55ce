/*
 * Treats a check run as superseded when its output title starts with the configured prefix; a
 * missing title or check run is tested as the string "null".
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$superseded_check_run_QMARK_ extends AFunction {
    public static final Var prefix = RT.var("ixravan.features.repository-provider.github.delta", "superseded-title-prefix");

    public Object invoke(Object checkRun) {
        return String.valueOf(RT.get(RT.get(checkRun, Keyword.intern("output")), Keyword.intern("title"))).startsWith((String) prefix.deref());
    }
}

/*
 * Checks that exactly one of path and uri is given and calls tool-error! with invalid-arguments
 * otherwise. On success the result is nil.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class get_report_skill_file$check_one_file_asked_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object arguments) {
        // Equal nullness means both are present or both are absent. For example, path "a.md" with
        // no uri passes.
        if ((RT.get(arguments, Keyword.intern("path")) == null) == (RT.get(arguments, Keyword.intern("uri")) == null)) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-arguments"), "Give either path or uri, not both or neither.");
        }
        return null;
    }
}

/*
 * Checks a tool definition when it is declared, and returns it with :run wrapped so arguments are
 * validated on each call. The definition needs a string :name, an :input schema and a :run
 * function. Every entry of :results must be a key of results-versions. Any failure throws
 * IllegalArgumentException at declaration time.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class deftool$tool extends AFunction {
    public static final Var validate = RT.var("malli.core", "validate");
    public static final Var registry = RT.var("ixravan.features.remote-mcp.json-schema", "registry");
    public static final Var resultsVersions = RT.var("ixravan.features.remote-mcp.deftool", "results-versions");
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object tool) {
        Object name = RT.get(tool, Keyword.intern("name")), input = RT.get(tool, Keyword.intern("input"));
        IFn run = (IFn) RT.get(tool, Keyword.intern("run"));
        if (!(name instanceof String) || run == null || input == null) {
            throw new IllegalArgumentException("A tool needs a :name, an :input and a :run: " + name);
        }
        for (ISeq s = RT.seq(RT.get(tool, Keyword.intern("results"))); s != null; s = s.next()) {
            // results-versions is read from its root here, so the deftool namespace must have
            // bound it before any tool is declared.
            if (RT.get(resultsVersions.getRawRoot(), s.first()) == null) {
                throw new IllegalArgumentException("Unknown results " + s.first() + " of " + name);
            }
        }
        return RT.assoc(tool, Keyword.intern("run"), new AFunction() {
            public Object invoke(Object context, Object arguments) {
                // Validation uses the shared schema registry. On failure tool-error! throws, so
                // run is only reached with accepted arguments.
                if (!RT.booleanCast(((IFn) validate.getRawRoot()).invoke(input, arguments, RT.map(Keyword.intern("registry"), registry.getRawRoot())))) {
                    ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-arguments"), "Invalid arguments for " + name + ": " + RT.printString(arguments));
                }
                return run.invoke(context, arguments);
            }
        });
    }
}

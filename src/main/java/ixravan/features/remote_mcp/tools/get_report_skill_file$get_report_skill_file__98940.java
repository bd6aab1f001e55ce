/*
 * Serves one file from the report library. It checks that exactly one of path or uri was given,
 * turns the arguments into a library path, rejects absolute, backslashed or parent-escaping paths,
 * and then reads the file from the context's :library. A nil read becomes a not-found tool error
 * that points to get_report_skill.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class get_report_skill_file$get_report_skill_file__98940 extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var checkOneFileAsked = RT.var("ixravan.features.remote-mcp.tools.get-report-skill-file", "check-one-file-asked!");
    public static final Var libraryPath = RT.var("ixravan.features.remote-mcp.tools.get-report-skill-file", "library-path");
    public static final Var readFile = RT.var("ixravan.features.remote-mcp.library", "read-file");

    public Object invoke(Object context, Object arguments) {
        ((IFn) checkOneFileAsked.getRawRoot()).invoke(arguments);
        // library-path must return a non-null String, because the result is cast and then
        // inspected with startsWith.
        String path = (String) ((IFn) libraryPath.getRawRoot()).invoke(arguments);
        // Wrapping the path in slashes lets one contains check catch ".." as the whole path or as
        // any segment. "../x" becomes "/../x/" and is rejected, while a name like "a..b" passes.
        if (path.startsWith("/") || path.contains("\\") || ("/" + path + "/").contains("/../")) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-path"), "Invalid library path " + path + ": give it relative to the library, without ..");
        }
        Object text = ((IFn) readFile.getRawRoot()).invoke(RT.get(context, Keyword.intern("library")), path);
        // Only a nil from read-file counts as not found here.
        return text != null ? text : ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("not-found"),
                "The library has no file " + path + ". get_report_skill lists the files of a skill.");
    }
}

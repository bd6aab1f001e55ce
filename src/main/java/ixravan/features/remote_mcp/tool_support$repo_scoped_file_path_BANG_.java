/*
 * Normalises a file path given to a tool so it begins with a repository. Backslashes become
 * slashes and leading slashes are removed, so \repo\src\a.c becomes repo/src/a.c.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class tool_support$repo_scoped_file_path_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");
    public static final Var example = RT.var("ixravan.features.remote-mcp.tool-support", "example-file-path");

    public Object invoke(Object filePath) {
        String p = String.valueOf(filePath).replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        // The -1 limit keeps trailing empty segments, so repo/src/ is rejected. A path also needs
        // at least two segments, and none may be empty, "." or "..".
        String[] parts = p.split("/", -1);
        boolean ok = parts.length > 1;
        for (String part : parts) {
            ok &= !part.isEmpty() && !part.equals(".") && !part.equals("..");
        }
        if (!ok) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-file-path"), "Invalid file path " + filePath
                    + ". Give the path with its repository first, for example " + example.getRawRoot() + ".");
        }
        // The normalised path is returned whether or not tool-error! was called above.
        return p;
    }
}

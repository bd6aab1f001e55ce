/*
 * Picks a library path from tool arguments: path wins if it is present, otherwise uri is used with
 * the SCHEME prefix stripped.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class get_report_skill_file$library_path extends AFunction {
    static final String SCHEME = "ixravan-library://";

    public Object invoke(Object arguments) {
        Object path = RT.get(arguments, Keyword.intern("path")), uri = RT.get(arguments, Keyword.intern("uri"));
        // For a uri of SCHEME followed by a/b.md the result is a/b.md; a uri that lacks the prefix
        // or is not a String comes back unchanged, and nil comes back when both are absent.
        return path != null ? path : uri instanceof String && ((String) uri).startsWith(SCHEME) ? ((String) uri).substring(SCHEME.length()) : uri;
    }
}

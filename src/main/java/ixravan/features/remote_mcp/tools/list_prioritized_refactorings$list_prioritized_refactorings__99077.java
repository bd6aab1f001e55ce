/*
 * Runs the list_prioritized_refactorings tool. After resolving the analysed project, it either
 * reports on the files the caller named in file_paths or builds the prioritized listing from the
 * latest availability.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_prioritized_refactorings$list_prioritized_refactorings__99077 extends AFunction {
    public static final Var analysedProject = RT.var("ixravan.features.remote-mcp.tool-support", "analysed-project!");
    public static final Var namedFiles = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "named-files");
    public static final Var availability = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "availability!");
    public static final Var prioritizedListing = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "prioritized-listing");

    public Object invoke(Object context, Object arguments) {
        Object projectId = ((IFn) analysedProject.getRawRoot()).invoke(context, arguments);
        Object system = RT.get(context, Keyword.intern("system")), filePaths = RT.get(arguments, Keyword.intern("file_paths"));
        // Any non-nil file_paths, even an empty collection, takes the named-files branch and skips
        // reading availability. availability! runs only when file_paths is absent, and its result
        // goes to prioritized-listing.
        return filePaths != null ? ((IFn) namedFiles.getRawRoot()).invoke(system, projectId, filePaths)
                : ((IFn) prioritizedListing.getRawRoot()).invoke(context, projectId, ((IFn) availability.getRawRoot()).invoke(system, projectId), arguments);
    }
}

/*
 * Shapes one row of the refactoring listing from a packaged result. A result without
 * :recommendations passes through with :path added, which includes the status maps from
 * refactorings. Otherwise the row holds the file's selected inventory properties, its path, its
 * recommendations and its history when present.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_prioritized_refactorings$refactoring extends AFunction {
    public static final Var fileProperties = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "file-properties");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    public static final Var merge = RT.var("clojure.core", "merge");

    public Object invoke(Object fileByPath, Object path, Object result) {
        Object recommendations = RT.get(result, Keyword.intern("recommendations")), history = RT.get(result, Keyword.intern("history"));
        if (recommendations == null) {
            // merge lets the result's own keys win, so a result that already has :path keeps it.
            return ((IFn) merge.getRawRoot()).invoke(RT.map(Keyword.intern("path"), path), result);
        }
        // The file's inventory entry is looked up by path. A path missing from the index gives an
        // empty selection, so the row then holds only path and recommendations.
        Object row = RT.assoc(RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(RT.get(fileByPath, path), fileProperties.getRawRoot()),
                Keyword.intern("path"), path), Keyword.intern("recommendations"), recommendations);
        return history != null ? RT.assoc(row, Keyword.intern("history"), history) : row;
    }
}

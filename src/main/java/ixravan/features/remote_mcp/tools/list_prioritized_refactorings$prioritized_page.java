/*
 * Pages the prioritized files, then replaces the page's :items with refactoring rows for those
 * paths. Refactorings are therefore looked up only for the files on the current page.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_prioritized_refactorings$prioritized_page extends AFunction {
    public static final Var prioritizedFiles = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "prioritized-files");
    public static final Var page = RT.var("ixravan.features.remote-mcp.arguments", "page");
    public static final Var mapv = RT.var("clojure.core", "mapv");

    public Object invoke(Object refactoringsOf, Object availability, Object arguments, Object inventory) {
        IPersistentMap listed = (IPersistentMap) ((IFn) page.getRawRoot()).invoke(((IFn) prioritizedFiles.getRawRoot()).invoke(availability, inventory), arguments);
        // The keyword :path used as the mapping function pulls each item's path, in page order.
        Object paths = ((IFn) mapv.getRawRoot()).invoke(Keyword.intern("path"), RT.get(listed, Keyword.intern("items")));
        // The page map is cast to a persistent map. Its other keys pass through unchanged, and
        // :files holds whatever refactoringsOf returns for the paths.
        return listed.without(Keyword.intern("items")).assoc(Keyword.intern("files"), ((IFn) refactoringsOf).invoke(paths));
    }
}

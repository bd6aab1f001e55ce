/*
 * Runs the component exploration tool. It resolves the analysed project, reads the latest
 * component inventory and returns one sorted page of its components together with the inventory's
 * unmatched files. A missing or empty component list goes to nothing-to-report with the
 * no-components message instead.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class explore_project_components$explore_project_components__96502 extends AFunction {
    public static final Var analysedProject = RT.var("ixravan.features.remote-mcp.tool-support", "analysed-project!");
    public static final Var nothingToReport = RT.var("ixravan.features.remote-mcp.tool-support", "nothing-to-report");
    public static final Var noComponents = RT.var("ixravan.features.remote-mcp.tools.explore-project-components", "no-components");
    public static final Var sorted = RT.var("ixravan.features.remote-mcp.arguments", "sorted");
    public static final Var page = RT.var("ixravan.features.remote-mcp.arguments", "page");

    public Object invoke(Object context, Object arguments) {
        // The project id from analysed-project! keys the inventory read and also goes into both
        // possible replies.
        Object projectId = ((IFn) analysedProject.getRawRoot()).invoke(context, arguments);
        Object system = RT.get(context, Keyword.intern("system"));
        Object inventory = shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.COMPONENT_INVENTORY);
        Object components = RT.get(inventory, Keyword.intern("components"));
        // RT.seq gives null both for a missing inventory and for an empty components list, so
        // either case reports instead of paging.
        if (RT.seq(components) == null) {
            return ((IFn) nothingToReport.getRawRoot()).invoke(system, projectId, ((IFn) noComponents.getRawRoot()).invoke(projectId), "component inventory");
        }
        // The caller's :sort goes to sorted with "hotspots:desc" as the third argument, and page
        // then cuts the sorted list using the paging arguments.
        Object listed = ((IFn) page.getRawRoot()).invoke(((IFn) sorted.getRawRoot()).invoke(components, RT.get(arguments, Keyword.intern("sort")), "hotspots:desc"), arguments);
        // page returns a map, since it is cast here, that holds its rows under :items. Those rows
        // are moved to :components, the rest of the page map is kept, and :unmatchedFiles is
        // copied from the inventory.
        return RT.assoc(RT.assoc(((clojure.lang.IPersistentMap) listed).without(Keyword.intern("items")), Keyword.intern("components"),
                RT.get(listed, Keyword.intern("items"))), Keyword.intern("unmatchedFiles"), RT.get(inventory, Keyword.intern("unmatchedFiles")));
    }
}

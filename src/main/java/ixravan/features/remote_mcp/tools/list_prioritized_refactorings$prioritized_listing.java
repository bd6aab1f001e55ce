/*
 * Builds the paged, prioritized refactoring listing for a project, optionally narrowed to one
 * unit. It reads the latest file inventory, sending a nil inventory to no-data!, and indexes it by
 * path. It wraps paging in a function that uses prioritized-page to fill the rows and
 * with-no-refactorings-message to finish the result. Unscoped requests page the whole inventory,
 * while scoped ones filter the inventory to the unit and go through unit-result.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class list_prioritized_refactorings$prioritized_listing extends AFunction {
    public static final Var scopedUnit = RT.var("ixravan.features.remote-mcp.tool-support", "scoped-unit");
    public static final Var packagedUnitNames = RT.var("ixravan.features.remote-mcp.tool-support", "packaged-unit-names");
    public static final Var unitResult = RT.var("ixravan.features.remote-mcp.tool-support", "unit-result");
    public static final Var noData = RT.var("ixravan.features.remote-mcp.tool-support", "no-data!");
    public static final Var indexByPath = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "index-by-path");
    public static final Var refactorings = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "refactorings");
    public static final Var prioritizedPage = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "prioritized-page");
    public static final Var withMessage = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "with-no-refactorings-message");

    public Object invoke(Object context, Object projectId, Object availability, Object arguments) {
        Object system = RT.get(context, Keyword.intern("system"));
        Object unit = ((IFn) scopedUnit.getRawRoot()).invoke(context, projectId, arguments);
        Object inventory = shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.FILE_INVENTORY);
        if (inventory == null) {
            ((IFn) noData.getRawRoot()).invoke(projectId, "file inventory");
        }
        Object byPath = ((IFn) indexByPath.getRawRoot()).invoke(inventory);
        // The closure captures system, projectId, byPath, unit and availability, so unit-result
        // can call it with only the files to list.
        IFn listing = new AFunction() {
            public Object invoke(Object files) {
                // Inside this function, refactoring rows are built only for the paths
                // prioritized-page selects, which keeps the work to one page.
                IFn refactoringsOf = new AFunction() {
                    public Object invoke(Object paths) {
                        return ((IFn) refactorings.getRawRoot()).invoke(system, projectId, byPath, paths);
                    }
                };
                return ((IFn) withMessage.getRawRoot()).invoke(projectId, unit, ((IFn) prioritizedPage.getRawRoot()).invoke(refactoringsOf, availability, arguments, files));
            }
        };
        if (unit == null) {
            // With no unit, the whole inventory is listed directly and unit-result is not
            // involved.
            return listing.invoke(inventory);
        }
        // The unit's :type keyword is also the key read from each inventory file. For example, the
        // unit {:type :component :name "api"} keeps the files whose :component equals "api".
        Object type = RT.get(unit, Keyword.intern("type")), name = RT.get(unit, Keyword.intern("name"));
        PersistentVector ofUnit = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(inventory); s != null; s = s.next()) {
            ofUnit = Util.equals(name, RT.get(s.first(), type)) ? ofUnit.cons(s.first()) : ofUnit;
        }
        // Any non-nil answer from packaged-unit-names counts, even an empty collection. A nil
        // answer makes unit-result return pending_reanalysis instead of a listing, even when files
        // matched.
        boolean packaged = ((IFn) packagedUnitNames.getRawRoot()).invoke(system, projectId, type) != null;
        return ((IFn) unitResult.getRawRoot()).invoke(unit, packaged ? ofUnit : null, listing);
    }
}

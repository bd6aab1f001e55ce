/*
 * Produces one refactoring row per requested path, in request order. For each path, packaged reads
 * the latest per-file recommendations or falls back to a status map, and refactoring then shapes
 * the row.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class list_prioritized_refactorings$refactorings extends AFunction {
    public static final Var refactoring = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "refactoring");
    static final String RECS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var fileFor = RT.var(RECS, "recommendation-file-for");
    public static final Var notUpliftTargetMessage = RT.var(RECS, "not-uplift-target-message");

    public static Object packaged(Object system, Object projectId, Object fileByPath, Object path) {
        // The stored location is the RECOMMENDATIONS prefix joined with whatever
        // recommendation-file-for returns for the path.
        Object result = shared$analysis_path_from.readLatest(system, projectId, shared$analysis_path_from.RECOMMENDATIONS + fileFor.invoke(path));
        // Stored recommendations come first. Otherwise a path absent from the inventory index is
        // not_analysed, and a path present in the inventory without recommendations is
        // not_uplift_target with the analysis's own message.
        return result != null ? result : RT.get(fileByPath, path) == null
                ? RT.map(Keyword.intern("status"), "not_analysed", Keyword.intern("message"), "The latest analysis has no file " + path + ".")
                : RT.map(Keyword.intern("status"), "not_uplift_target", Keyword.intern("message"), notUpliftTargetMessage.invoke(path));
    }

    public Object invoke(Object system, Object projectId, Object fileByPath, Object paths) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(paths); s != null; s = s.next()) {
            // Duplicate paths produce duplicate rows, each read separately.
            out = out.cons(((IFn) refactoring.getRawRoot()).invoke(fileByPath, s.first(), packaged(system, projectId, fileByPath, s.first())));
        }
        return out;
    }
}

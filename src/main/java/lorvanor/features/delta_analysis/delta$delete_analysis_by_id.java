/*
 * Deletes the delta analyses matching a where clause: first each stored result file, then the
 * rows, returning the first element of the execute result.
 */
package lorvanor.features.delta_analysis;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.io.File;

public final class delta$delete_analysis_by_id extends AFunction {
    static Object delete(Object db, String where, Object param) {
        // Files are removed before the rows while their paths can still be read; File.delete
        // reports a missing file by returning false, which is ignored here.
        for (ISeq s = RT.seq(delta$analysis_for.rows(db, "SELECT resultpath FROM delta_analyses WHERE " + where, param)); s != null; s = s.next())
            new File(String.valueOf(delta$analysis_for.get(s.first(), "resultpath"))).delete();
        return RT.first(delta$analysis_for.sql(db, "DELETE FROM delta_analyses WHERE " + where, param));
    }

    public Object invoke(Object db, Object analysisId) {
        return delete(db, "id = ?", analysisId);
    }
}

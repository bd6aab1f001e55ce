/*
 * Finds a hotspot's current version in the file inventory. It returns {:latest-commit :sha} for
 * the first entry whose :path equals the name and has both values, or nil when none does.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$current_file_version extends AFunction {
    public Object invoke(Object context, Object hotspotName) {
        for (ISeq s = RT.seq(shared$analysis_path_from.readJson(RT.get(context, Keyword.intern("analysis-path-fn")), shared$analysis_path_from.FILE_INVENTORY)); s != null; s = s.next()) {
            Object commit = RT.get(s.first(), Keyword.intern("latestCommit")), sha = RT.get(s.first(), Keyword.intern("sha"));
            // An entry with a matching path but a missing latestCommit or sha is skipped, and the
            // search goes on to later entries.
            if (hotspotName.equals(RT.get(s.first(), Keyword.intern("path"))) && commit != null && sha != null) {
                return RT.map(Keyword.intern("latest-commit"), commit, Keyword.intern("sha"), sha);
            }
        }
        return null;
    }
}

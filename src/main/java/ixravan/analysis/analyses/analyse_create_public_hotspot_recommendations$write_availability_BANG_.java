/*
 * Writes the availability JSON with one {:path :status} entry per inventory file, in inventory
 * order, under :files. Each status comes from availability-status-for, checked against the set of
 * generated names.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;
import ixravan.public_results.shared$analysis_path_from;

public final class analyse_create_public_hotspot_recommendations$write_availability_BANG_ extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var writeJson = RT.var(NS, "write-json!");
    public static final Var hotspotNameFor = RT.var(NS, "hotspot-name-for");
    public static final Var statusFor = RT.var(NS, "availability-status-for");

    public Object invoke(Object context, Object inventory, Object generatedHotspotNames) {
        // Every inventory entry is listed, including entries never requested, so
        // recommendations-or-status can find a status for any path without a recommendation file.
        PersistentVector files = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(inventory); s != null; s = s.next()) {
            files = files.cons(RT.map(Keyword.intern("path"), ((IFn) hotspotNameFor.getRawRoot()).invoke(s.first()),
                    Keyword.intern("status"), ((IFn) statusFor.getRawRoot()).invoke(generatedHotspotNames, s.first())));
        }
        // write-json! gets the same AVAILABILITY name that availability-output-path resolves when
        // the file is read back.
        return ((IFn) writeJson.getRawRoot()).invoke(context, shared$analysis_path_from.AVAILABILITY, RT.map(Keyword.intern("files"), files));
    }
}

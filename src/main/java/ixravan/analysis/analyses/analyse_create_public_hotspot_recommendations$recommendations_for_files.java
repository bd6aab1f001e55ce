/*
 * Returns each hotspot's stored recommendations or a status result, in input order, by calling
 * recommendations-or-status for every name. A Delay holds a path-to-status map built from the
 * availability file. The Delay means that file is read at most once per call, and only when some
 * name lacks a recommendation file.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Delay;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$recommendations_for_files extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var availability = RT.var(NS, "availability");
    public static final Var recommendationsOrStatus = RT.var(NS, "recommendations-or-status");

    public Object invoke(Object context, Object hotspotNames) {
        Delay statusByPath = new Delay(new AFunction() {
            public Object invoke() {
                Object byPath = PersistentHashMap.EMPTY;
                // A missing availability file gives nil, whose :files is nil, so the map stays
                // empty and every status lookup returns nil.
                for (ISeq s = RT.seq(RT.get(((IFn) availability.getRawRoot()).invoke(context), Keyword.intern("files"))); s != null; s = s.next()) {
                    // If a path appears twice, its last status wins.
                    byPath = RT.assoc(byPath, RT.get(s.first(), Keyword.intern("path")), RT.get(s.first(), Keyword.intern("status")));
                }
                return byPath;
            }
        });
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(hotspotNames); s != null; s = s.next()) {
            // Each call gets the Delay itself, not its value, so building the map is deferred
            // until a fallback needs it.
            out = out.cons(((IFn) recommendationsOrStatus.getRawRoot()).invoke(context, statusByPath, s.first()));
        }
        return out;
    }
}

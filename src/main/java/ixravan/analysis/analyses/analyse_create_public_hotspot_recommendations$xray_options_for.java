/*
 * Derives the history-mining options for hotspot recommendations from project and context: the
 * earliest revision date, the namespace's minimum and maximum revision counts, and a mining time
 * limit converted from seconds to milliseconds.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Var;

public final class analyse_create_public_hotspot_recommendations$xray_options_for extends AFunction {
    static final String NS = "ixravan.analysis.analyses.analyse-create-public-hotspot-recommendations";
    public static final Var maxRevisions = RT.var(NS, "max-revisions-per-file");
    public static final Var minRevisions = RT.var(NS, "min-revisions-per-file");
    public static final Var defaultTimeout = RT.var(NS, "default-mining-timeout-sec");

    public Object invoke(Object project, Object context) {
        // A project-level :recommendations-mining-timeout-sec overrides
        // default-mining-timeout-sec; either value is multiplied by 1000, so 120 seconds becomes
        // 120000 ms, and a non-numeric value makes Numbers.multiply throw.
        Object timeout = RT.get(project, Keyword.intern("recommendations-mining-timeout-sec"), defaultTimeout.getRawRoot());
        return RT.map(Keyword.intern("earliest-revision-date"), RT.get(context, Keyword.intern("hotspots-start-date")),
                Keyword.intern("min-historic-revisions"), minRevisions.getRawRoot(), Keyword.intern("max-historic-revisions"), maxRevisions.getRawRoot(),
                Keyword.intern("max-mining-time-ms"), Numbers.multiply(timeout, 1000L));
    }
}

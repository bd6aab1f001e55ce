/*
 * Tallies file maps in one pass and returns them under camel-case keys. It counts all files, files
 * with a truthy :hotspot, and files accepted by the uplift-target? and offboarding-risk? vars.
 * Empty or null input yields four zeros.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class shared$file_counts extends AFunction {
    public static final Var upliftTarget = RT.var("ixravan.public-results.shared", "uplift-target?");
    public static final Var offboardingRisk = RT.var("ixravan.public-results.shared", "offboarding-risk?");

    public Object invoke(Object files) {
        long n = 0, hotspots = 0, uplift = 0, risks = 0;
        for (ISeq s = RT.seq(files); s != null; s = s.next()) {
            n++;
            hotspots += RT.booleanCast(RT.get(s.first(), Keyword.intern("hotspot"))) ? 1 : 0;
            // Both predicates are fetched from their vars for every file, so a redefinition takes
            // effect on the next call.
            uplift += RT.booleanCast(((IFn) upliftTarget.getRawRoot()).invoke(s.first())) ? 1 : 0;
            risks += RT.booleanCast(((IFn) offboardingRisk.getRawRoot()).invoke(s.first())) ? 1 : 0;
        }
        return RT.map(Keyword.intern("fileCount"), n, Keyword.intern("hotspotCount"), hotspots,
                Keyword.intern("upliftTargetCount"), uplift, Keyword.intern("offboardingRiskCount"), risks);
    }
}

package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// Stand-in for the research outcome model, which is not in the files. Defect rate and development time
// each fall exponentially with Code Health, rate(h) ~ exp(-k * h), with the 90% interval of k being
// [0.25, 0.40] for defects and [0.08, 0.14] for development time. Unplanned work grows with the defects;
// productivity is the planned work done per unit of time: ((1 - u * defects') / (1 - u)) / time' - 1.
public final class estimate_engineering_outcomes$estimate_engineering_outcomes__96492 extends AFunction {
    static final double[] DEFECT_K = {0.25, 0.40}, TIME_K = {0.08, 0.14};

    static double pct(double v) {
        return Math.round(v * 1000) / 10.0;
    }

    static Object interval(String what, String s, double a, double b) {
        double lo = pct(Math.min(a, b)), hi = pct(Math.max(a, b));
        String text = lo == 0 && hi == 0 ? what + " stay" + s + " unchanged." : hi <= 0 ? what + " fall" + s + " by " + (0 - hi) + "% to " + (0 - lo) + "%."
                : lo >= 0 ? what + " rise" + s + " by " + lo + "% to " + hi + "%." : what + " change" + s + " by " + lo + "% to " + hi + "%.";
        return RT.map(Keyword.intern("lowPct"), lo, Keyword.intern("highPct"), hi, Keyword.intern("interpretation"), text);
    }

    public Object invoke(Object context, Object arguments) {
        double baseline = ((Number) RT.get(arguments, Keyword.intern("baseline"))).doubleValue();
        double target = ((Number) RT.get(arguments, Keyword.intern("target"))).doubleValue();
        Object given = RT.get(arguments, Keyword.intern("initial_unplanned_work_pct"));
        double u = given != null ? ((Number) given).doubleValue() : baseline < 4.0 ? 50 : baseline < 7.0 ? 30 : 10;
        double share = Math.min(u, 99) / 100, delta = target - baseline;
        double[] defects = new double[2], time = new double[2], productivity = new double[2];
        for (int i = 0; i < 2; i++) {
            defects[i] = Math.exp(-DEFECT_K[i] * delta) - 1;
            time[i] = Math.exp(-TIME_K[i] * delta) - 1;
            productivity[i] = (1 - share * (1 + defects[i])) / (1 - share) / (1 + time[i]) - 1;
        }
        Object d = interval("Defects", "", defects[0], defects[1]), t = interval("Development time", "s", time[0], time[1]);
        Object p = interval("Productivity", "s", productivity[0], productivity[1]);
        String summary = "Moving Code Health from " + baseline + " to " + target + " with " + u + "% unplanned work: "
                + RT.get(d, Keyword.intern("interpretation")) + " " + RT.get(t, Keyword.intern("interpretation")) + " "
                + RT.get(p, Keyword.intern("interpretation")) + " (90% intervals)";
        return RT.mapUniqueKeys(Keyword.intern("baseline"), baseline, Keyword.intern("target"), target, Keyword.intern("unplannedWorkPct"), u,
                Keyword.intern("defects"), d, Keyword.intern("developmentTime"), t, Keyword.intern("productivity"), p, Keyword.intern("summary"), summary);
    }
}

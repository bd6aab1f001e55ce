package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class runner$generate_time_series extends AFunction {
    public static final Var readFileSummary = RT.var("lorvanor.features.analysis-runner.runner", "read-file-summary");
    public static final Var analysisTimestamp = RT.var("lorvanor.features.analysis-runner.runner", "analysis-timestamp");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object featureFlags, Object dbSpec, Object ctx) {
        Object projectId = RT.get(ctx, Keyword.intern("project-id"));
        Object analysisId = RT.get(ctx, Keyword.intern("analysis-id"));
        Object at = ((IFn) analysisTimestamp.getRawRoot()).invoke(dbSpec, projectId, analysisId);
        PersistentVector series = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) readFileSummary.getRawRoot()).invoke(RT.get(ctx, Keyword.intern("analysis-path")))); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (e.val() instanceof Number) {
                ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create("MERGE INTO analysis_time_series "
                        + "(project_id, analysis_id, analysed_at, metric, metric_value) KEY (analysis_id, metric) VALUES (?, ?, ?, ?, ?)",
                        projectId, analysisId, at, ((Keyword) e.key()).getName(), ((Number) e.val()).doubleValue()));
                series = series.cons(RT.map(Keyword.intern("metric"), ((Keyword) e.key()).getName(), Keyword.intern("value"), e.val()));
            }
        }
        return series;
    }
}

/*
 * Stores a finished analysis's numeric metrics as time-series rows and, when a team-code KPI file
 * exists, writes a trend description beside it. It reads the file summary and upserts one row per
 * numeric entry. It then loads the development-time and unplanned-work rows of the project's other
 * analyses and groups them per analysis. Next it upserts the current KPI's sub-KPIs, passes the
 * samples and the KPI to describe-events, and writes the result as JSON. Every row written carries
 * the timestamp looked up for this analysis.
 */
package lorvanor.features.analysis_runner;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class runner$generate_time_series extends AFunction {
    public static final Var readFileSummary = RT.var("lorvanor.features.analysis-runner.runner", "read-file-summary");
    public static final Var analysisTimestamp = RT.var("lorvanor.features.analysis-runner.runner", "analysis-timestamp");
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var parseString = RT.var("cheshire.core", "parse-string");
    public static final Var generateString = RT.var("cheshire.core", "generate-string");
    public static final Var describeEvents = RT.var("ixravan.factors.team-code.trend-explanation", "describe-events");

    public Object invoke(Object featureFlags, Object dbSpec, Object ctx) {
        Object projectId = RT.get(ctx, Keyword.intern("project-id"));
        Object analysisId = RT.get(ctx, Keyword.intern("analysis-id"));
        // One lookup serves every upsert below, so all of this analysis's rows share the same
        // analysed_at.
        Object at = ((IFn) analysisTimestamp.getRawRoot()).invoke(dbSpec, projectId, analysisId);
        PersistentVector series = PersistentVector.EMPTY;
        // read-file-summary returns a map, so each element is a map entry with keywordised keys.
        // Its :files entry arrives renamed to :files-key.
        for (ISeq s = RT.seq(((IFn) readFileSummary.getRawRoot()).invoke(RT.get(ctx, Keyword.intern("analysis-path")))); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            // Only numeric values become rows; nested maps, strings and nil are skipped. MERGE
            // with KEY (analysis_id, metric) overwrites on a rerun of the same analysis instead of
            // duplicating rows. The value is stored as a double, so 12 becomes 12.0.
            if (e.val() instanceof Number) {
                ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create("MERGE INTO analysis_time_series "
                        + "(project_id, analysis_id, analysed_at, metric, metric_value) KEY (analysis_id, metric) VALUES (?, ?, ?, ?, ?)",
                        projectId, analysisId, at, ((Keyword) e.key()).getName(), ((Number) e.val()).doubleValue()));
                series = series.cons(RT.map(Keyword.intern("metric"), ((Keyword) e.key()).getName(), Keyword.intern("value"), e.val()));
            }
        }
        // String.valueOf turns a nil path into "null", which makes the isFile check below fail
        // instead of throwing.
        File kpiFile = new File(String.valueOf(RT.get(ctx, Keyword.intern("analysis-path"))), "delivery/team-code-kpi.json");
        if (kpiFile.isFile()) {
            // true keywordises the JSON keys, which the :sub-kpis and :scope lookups below rely
            // on.
            Object kpi = ((IFn) parseString.getRawRoot()).invoke(RT.var("clojure.core", "slurp").invoke(kpiFile), true);
            Map<Object, Object> samples = new LinkedHashMap<>();
            // This analysis's own rows are excluded. Rows are ordered by analysed_at, so analyses
            // are first seen in time order.
            for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT analysis_id, analysed_at, metric, metric_value"
                    + " FROM analysis_time_series WHERE project_id = ? AND analysis_id <> ? AND metric IN ('development-time', 'unplanned-work')"
                    + " ORDER BY analysed_at", projectId, analysisId))); s != null; s = s.next()) {
                // The first row of an analysis starts a sample holding that row's time and an
                // empty sub-KPI vector. For example, rows (7, t1, development-time, 0.4) and (7,
                // t1, unplanned-work, 0.2) give {:time t1 :sub-kpis [{:id "development-time"
                // :value 0.4} {:id "unplanned-work" :value 0.2}]}.
                Object row = s.first(), sample = samples.getOrDefault(RT.get(row, Keyword.intern("analysis_id")), RT.map(Keyword.intern("time"),
                        RT.get(row, Keyword.intern("analysed_at")), Keyword.intern("sub-kpis"), PersistentVector.EMPTY));
                // Putting an existing key again keeps its LinkedHashMap position, so the samples
                // stay in the order of their first analysed_at.
                samples.put(RT.get(row, Keyword.intern("analysis_id")), RT.assoc(sample, Keyword.intern("sub-kpis"), RT.conj((IPersistentCollection) RT.get(sample,
                        Keyword.intern("sub-kpis")), RT.map(Keyword.intern("id"), RT.get(row, Keyword.intern("metric")), Keyword.intern("value"), RT.get(row, Keyword.intern("metric_value"))))));
            }
            // Each sub-KPI's :id and :value are written as they are, with no numeric check, under
            // the same upsert key as the summary metrics.
            for (ISeq s = RT.seq(RT.get(kpi, Keyword.intern("sub-kpis"))); s != null; s = s.next()) {
                ((IFn) execute.getRawRoot()).invoke(dbSpec, PersistentVector.create("MERGE INTO analysis_time_series "
                        + "(project_id, analysis_id, analysed_at, metric, metric_value) KEY (analysis_id, metric) VALUES (?, ?, ?, ?, ?)",
                        projectId, analysisId, at, RT.get(s.first(), Keyword.intern("id")), RT.get(s.first(), Keyword.intern("value"))));
            }
            // RT.seq of an empty collection is nil, so a project with no other analyses passes nil
            // samples. The KPI's :scope is passed separately alongside the full KPI map.
            Object described = ((IFn) describeEvents.getRawRoot()).invoke(RT.map(Keyword.intern("time-now"), at, Keyword.intern("kpi-samples"),
                    RT.seq(samples.values()), Keyword.intern("kpi-calculation-scope"), RT.get(kpi, Keyword.intern("scope"))), kpi);
            // Writes team-code-kpi-trend.json in the same directory as the KPI file, replacing any
            // earlier one.
            RT.var("clojure.core", "spit").invoke(new File(kpiFile.getParentFile(), "team-code-kpi-trend.json"), ((IFn) generateString.getRawRoot()).invoke(described));
        }
        // The returned series holds only the file-summary metrics, not the sub-KPIs.
        return series;
    }
}

/*
 * Builds one code health range per file touched by a task. It takes the task's rows from the
 * resolved log, keeps the earliest row for each :entity, and hands each kept row's :entity and
 * :rev to file-code-health-range, with the task's :first-commit as the start date.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashMap;
import java.util.Map;

public final class pm_task_code_health$task_code_health_ranges extends AFunction {
    public static final Var fileRange = RT.var("ixravan.analysis.analyses.pm-task-code-health", "file-code-health-range");

    public Object invoke(Object task, Object pmResolvedLog, Object fullCodeHealth, Object endDate) {
        Map<Object, Object> firstRowByEntity = new LinkedHashMap<>();
        for (ISeq s = RT.seq(RT.get(pmResolvedLog, RT.get(task, Keyword.intern("id")))); s != null; s = s.next()) {
            Object row = s.first(), seen = firstRowByEntity.get(RT.get(row, Keyword.intern("entity")));
            // The comparison is strict, so when two rows of an entity share the earliest date the
            // first one read is kept; the LinkedHashMap keeps entities in first-seen order.
            if (seen == null || pm_task_code_health$task_analysis_cutoff_date_time.instant(RT.get(row, Keyword.intern("date")))
                    .isBefore(pm_task_code_health$task_analysis_cutoff_date_time.instant(RT.get(seen, Keyword.intern("date"))))) {
                firstRowByEntity.put(RT.get(row, Keyword.intern("entity")), row);
            }
        }
        PersistentVector ranges = PersistentVector.EMPTY;
        for (Object row : firstRowByEntity.values()) {
            ranges = ranges.cons(((IFn) fileRange.getRawRoot()).invoke(RT.map(Keyword.intern("entity"), RT.get(row, Keyword.intern("entity")),
                    Keyword.intern("rev"), RT.get(row, Keyword.intern("rev"))), RT.get(task, Keyword.intern("first-commit")), endDate, fullCodeHealth));
        }
        return ranges;
    }
}

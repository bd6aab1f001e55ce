/*
 * Finds the start of the task analysis window. Among tasks done no earlier than one month before
 * the start date, it takes the ten with the largest :development-time and returns their earliest
 * :first-commit instant, or nil if no task qualifies.
 */
package ixravan.analysis.analyses;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class pm_task_code_health$task_analysis_cutoff_date_time extends AFunction {
    /**
     * Accepts a java.util.Date, a TemporalAccessor that carries an instant, or a string that
     * OffsetDateTime.parse reads; any other string throws DateTimeParseException.
     */
    static Instant instant(Object t) {
        if (t instanceof java.util.Date) {
            return ((java.util.Date) t).toInstant();
        }
        return t instanceof TemporalAccessor ? Instant.from((TemporalAccessor) t) : OffsetDateTime.parse(t.toString()).toInstant();
    }

    public Object invoke(Object metrics, Object startDate) {
        Instant monthAgo = instant(startDate).atOffset(ZoneOffset.UTC).minusMonths(1).toInstant();
        List<Object> done = new ArrayList<>();
        for (ISeq s = RT.seq(metrics); s != null; s = s.next()) {
            Object d = RT.get(s.first(), Keyword.intern("done"));
            if (d != null && !instant(d).isBefore(monthAgo)) {
                done.add(s.first());
            }
        }
        // Sorting on the negated time puts the longest tasks first, and each kept task needs a
        // numeric :development-time.
        done.sort(Comparator.comparingDouble(t -> -((Number) RT.get(t, Keyword.intern("development-time"))).doubleValue()));
        return done.stream().limit(10).map(t -> instant(RT.get(t, Keyword.intern("first-commit")))).min(Comparator.naturalOrder()).orElse(null);
    }
}

/*
 * Collects the configuration-change descriptions whose :time falls on the same UTC calendar day as
 * the context's :time-now. cons on a vector appends, so input order is kept. The static helpers
 * turn the time values used by the trend functions into instants and UTC days.
 */
package ixravan.factors.team_code;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;

public final class trend_explanation$changes_today extends AFunction {
    /**
     * Accepts a java.util.Date, any temporal value that Instant.from can read, or text. A
     * 10-character string is read as an ISO date at UTC midnight; any other text must parse as an
     * offset date-time or the parse throws.
     */
    static Instant instant(Object t) {
        if (t instanceof java.util.Date) {
            return ((java.util.Date) t).toInstant();
        }
        if (t instanceof TemporalAccessor) {
            return Instant.from((TemporalAccessor) t);
        }
        String s = String.valueOf(t);
        return s.length() == 10 ? LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant() : OffsetDateTime.parse(s).toInstant();
    }

    static LocalDate day(Object t) {
        return LocalDate.ofInstant(instant(t), ZoneOffset.UTC);
    }

    public Object invoke(Object context) {
        LocalDate today = day(RT.get(context, Keyword.intern("time-now")));
        PersistentVector changes = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.get(context, Keyword.intern("configuration-change-descriptions"))); s != null; s = s.next()) {
            if (today.equals(day(RT.get(s.first(), Keyword.intern("time"))))) {
                changes = changes.cons(s.first());
            }
        }
        return changes;
    }
}

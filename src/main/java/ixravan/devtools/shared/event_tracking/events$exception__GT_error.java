/*
 * Converts an exception into an error map for event tracking, holding its class name, a trimmed
 * stack trace and the chain of causes.
 */
package ixravan.devtools.shared.event_tracking;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class events$exception__GT_error extends AFunction {
    public static final Var throwableToMap = RT.var("clojure.core", "Throwable->map");
    public static final Var trace = RT.var("ixravan.devtools.shared.event-tracking.events", "amplitude-friendly-trace");
    public static final Var cause = RT.var("ixravan.devtools.shared.event-tracking.events", "amplitude-friendly-cause");

    public Object invoke(Object exception) {
        // Without an explicit limit, at most 20 trace entries are passed to the trace shortener.
        return invoke(exception, 20L);
    }

    public Object invoke(Object exception, Object maxTraceSize) {
        Object m = ((IFn) throwableToMap.getRawRoot()).invoke(exception);
        PersistentVector causes = PersistentVector.EMPTY;
        // Causes follow the :via order of Throwable->map, outermost exception first. cons on a
        // vector appends, so that order is kept.
        for (ISeq s = RT.seq(RT.get(m, Keyword.intern("via"))); s != null; s = s.next()) {
            causes = causes.cons(((IFn) cause.getRawRoot()).invoke(s.first()));
        }
        // :type is the class of the outer exception itself, not of its root cause.
        return RT.map(Keyword.intern("type"), exception.getClass().getName(),
                Keyword.intern("trace"), ((IFn) trace.getRawRoot()).invoke(maxTraceSize, RT.get(m, Keyword.intern("trace"))),
                Keyword.intern("causes"), causes);
    }
}

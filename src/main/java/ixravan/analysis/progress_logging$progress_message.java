/*
 * Builds one progress log line from the tracker state: the done count against the total, the
 * number of running items, then up to :max-shown running items, each described by
 * running-description. E.g. label scan, 3 of 10 done, 4 running and :max-shown 2 gives "scan: 3 /
 * 10 done, 4 running: a (12 s), b (5 s), and 2 more".
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class progress_logging$progress_message extends AFunction {
    public static final Var runningDescription = RT.var("ixravan.analysis.progress-logging", "running-description");

    public Object invoke(Object opts, Object state, Object total, Object nowNanos) {
        List<Object> running = new ArrayList<>();
        for (ISeq s = RT.seq(RT.vals(RT.get(state, Keyword.intern("running")))); s != null; s = s.next()) {
            running.add(s.first());
        }
        // Sorting by start nanoTime ascending puts the longest-running items first, so they are
        // the ones shown.
        running.sort(Comparator.comparingLong(r -> ((Number) RT.get(r, Keyword.intern("start"))).longValue()));
        int shown = Math.min(running.size(), RT.intCast(RT.get(opts, Keyword.intern("max-shown"))));
        String message = RT.get(opts, Keyword.intern("label")) + ": " + RT.get(state, Keyword.intern("done")) + " / " + total
                + " done, " + running.size() + " running";
        if (shown > 0) {
            message += ": " + running.subList(0, shown).stream()
                    .map(r -> (String) ((IFn) runningDescription.getRawRoot()).invoke(nowNanos, r)).collect(Collectors.joining(", "));
        }
        return running.size() > shown ? message + ", and " + (running.size() - shown) + " more" : message;
    }
}

/*
 * Starts a single-thread scheduled executor that runs every :interval-ms milliseconds, first one
 * interval from now; each run builds a message from a snapshot of the tracker and passes it to
 * :log-fn. It returns a no-argument function that stops the executor. The caller must call it, as
 * map-with-progress does in finally, or logging continues after the work ends.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class progress_logging$start_watchdog_BANG_ extends AFunction {
    public static final Var daemonThreadFactory = RT.var("ixravan.analysis.progress-logging", "daemon-thread-factory");
    public static final Var progressMessage = RT.var("ixravan.analysis.progress-logging", "progress-message");

    public Object invoke(Object tracker, Object opts, Object total) {
        long interval = ((Number) RT.get(opts, Keyword.intern("interval-ms"))).longValue();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor((ThreadFactory)
                ((IFn) daemonThreadFactory.getRawRoot()).invoke("progress-watchdog: " + RT.get(opts, Keyword.intern("label"))));
        // If log-fn or the message building throws, the executor suppresses every later run, so
        // logging stops.
        executor.scheduleAtFixedRate(() -> ((IFn) RT.get(opts, Keyword.intern("log-fn"))).invoke(((IFn) progressMessage.getRawRoot())
                .invoke(opts, ((IDeref) tracker).deref(), total, System.nanoTime())), interval, interval, TimeUnit.MILLISECONDS);
        return new AFunction() {
            public Object invoke() {
                executor.shutdownNow();
                return null;
            }
        };
    }
}

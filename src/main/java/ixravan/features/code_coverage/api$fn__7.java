/*
 * Starts the check-timeouts component: a single daemon thread named coverage-check-timeouts runs
 * time-out-checks! on the :db-spec with the configured :minutes. It first runs one minute after
 * start, then one minute after each run ends. The returned executor is the component value that
 * the halt method shuts down.
 */
package ixravan.features.code_coverage;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class api$fn__7 extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var timeOutChecks = RT.var("ixravan.features.code-coverage.api", "time-out-checks!");

    public Object invoke(Object key, Object opts) {
        Object db = RT.get(opts, Keyword.intern("db-spec"));
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "coverage-check-timeouts");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleWithFixedDelay(() -> {
            // The timer thread does not inherit the starting thread's bindings, so each run binds
            // *env* to the options itself. Failures are logged and swallowed, because a task that
            // throws would stop all later runs.
            Var.pushThreadBindings(RT.map(env, opts));
            try {
                timeOutChecks.invoke(db, RT.get(opts, Keyword.intern("minutes")));
            } catch (Throwable e) {
                Logger.getLogger("ixravan.features.code-coverage.api").log(Level.WARNING, "Timing out coverage checks failed", e);
            } finally {
                Var.popThreadBindings();
            }
        }, 1, 1, TimeUnit.MINUTES);
        return timer;
    }
}

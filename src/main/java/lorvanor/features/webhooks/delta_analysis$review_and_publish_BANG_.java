/*
 * Runs the three review operations in order: analyze!, then present! on its result, then publish!
 * on the presentable. It logs the elapsed time and returns the presentable.
 */
package lorvanor.features.webhooks;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.logging.Logger;

import static lorvanor.features.webhooks.delta_analysis$final_analysis_scope.get;

public final class delta_analysis$review_and_publish_BANG_ extends AFunction {
    static final Logger LOG = Logger.getLogger("lorvanor.features.webhooks.delta-analysis");

    public Object invoke(Object db, Object review, Object ops) {
        long start = System.nanoTime();
        Object result = ((IFn) get(ops, "analyze!")).invoke();
        Object presentable = ((IFn) get(ops, "present!")).invoke(result);
        ((IFn) get(ops, "publish!")).invoke(presentable);
        // Nanoseconds divided by 1,000,000 give whole milliseconds, so 2,500,000 ns logs 2 ms. A
        // step that throws skips this log.
        LOG.info("Delta analysis of review " + get(review, "review-id") + " published in " + (System.nanoTime() - start) / 1_000_000 + " ms");
        return presentable;
    }
}

/*
 * Logs a message at INFO on the progress-logging java.util.logging logger, turning nil into
 * "null", and returns nil.
 */
package ixravan.analysis;

import clojure.lang.AFunction;

import java.util.logging.Logger;

public final class progress_logging$fn__90241 extends AFunction {
    static final Logger LOG = Logger.getLogger("ixravan.analysis.progress-logging");

    public Object invoke(Object message) {
        LOG.info(String.valueOf(message));
        return null;
    }
}

/*
 * Makes a ThreadFactory whose threads all carry the given name and are daemon threads, so they do
 * not keep the JVM running.
 */
package ixravan.analysis;

import clojure.lang.AFunction;

import java.util.concurrent.ThreadFactory;

public final class progress_logging$daemon_thread_factory extends AFunction {
    public Object invoke(Object threadName) {
        return (ThreadFactory) r -> {
            Thread t = new Thread(r, (String) threadName);
            t.setDaemon(true);
            return t;
        };
    }
}

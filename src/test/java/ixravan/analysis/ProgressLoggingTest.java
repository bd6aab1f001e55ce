/*
 * Tests the progress-logging namespace. map-with-progress runs with a collecting log function and
 * one slow item, to show that it reports running items while mapping and stops logging once it
 * returns. progress-message is called directly with fixed start times to check how it orders and
 * truncates the running list.
 */
package ixravan.analysis;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ProgressLoggingTest {
    @BeforeAll
    static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.analysis.progress-logging"));
    }

    @Test
    void mapWithProgressLogsTheRunningItemsWhileItMaps() {
        // A thread-safe list, since the log function may be called from a thread other than the
        // test's.
        List<String> messages = new CopyOnWriteArrayList<>();
        Object opts = RT.map(Keyword.intern("label"), "Files", Keyword.intern("interval-ms"), 40,
                Keyword.intern("log-fn"), new AFunction() {
                    public Object invoke(Object message) {
                        return messages.add((String) message);
                    }
                });
        Object result = Clojure.var("ixravan.analysis.progress-logging", "map-with-progress").invoke(opts, new AFunction() {
            public Object invoke(Object item) {
                try {
                    // slow.js sleeps 300 ms, several 40 ms intervals, so at least one message is
                    // expected while a.js is done and slow.js still runs.
                    Thread.sleep(item.equals("slow.js") ? 300 : 1);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return (long) ((String) item).length();
            }
        }, PersistentVector.create("a.js", "slow.js"));
        assertEquals(Clojure.read("[4 7]"), result);
        assertTrue(messages.contains("Files: 1 / 2 done, 1 running: slow.js (0 s)"), messages.toString());
        int seen = messages.size();
        try {
            // 150 ms spans several intervals, so any logger left running after the map would add
            // messages.
            Thread.sleep(150);
        } catch (InterruptedException ignored) {
        }
        assertEquals(seen, messages.size(), "the watchdog stops with the map");
    }

    @Test
    void progressMessageNamesTheLongestRunningFirstUpToMaxShown() {
        // Elapsed time is now minus start: 100e9 − 10e9 nanoseconds gives a.js 90 s, then b.js 10
        // s and c.js 1 s. With :max-shown 2 the two longest are named and c.js becomes "and 1
        // more".
        long now = 100_000_000_000L;
        Object running = Clojure.read("{1 {:name \"b.js\" :start 90000000000} 2 {:name \"a.js\" :start 10000000000}"
                + " 3 {:name \"c.js\" :start 99000000000}}");
        Object message = Clojure.var("ixravan.analysis.progress-logging", "progress-message").invoke(
                Clojure.read("{:label \"Scan\" :max-shown 2}"), RT.map(Keyword.intern("done"), 3, Keyword.intern("running"), running), 6, now);
        assertEquals("Scan: 3 / 6 done, 3 running: a.js (90 s), b.js (10 s), and 1 more", message);
    }
}

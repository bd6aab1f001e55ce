/*
 * Tests the ixravan.cache.core memoisation wrappers on vars whose functions just count calls. memo
 * uses a 300 ms time-to-live set through the var's metadata. memo-scoped is shown to cache only
 * while *scope* is bound.
 */
package ixravan.cache;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CacheTest {
    /**
     * Returns a var in the cache-test namespace whose function ignores its argument and returns
     * the running call count, so a repeated number means the answer came from a cache.
     */
    static Var counting(String name, AtomicInteger calls) {
        Var v = RT.var("ixravan.cache.cache-test", name);
        v.bindRoot(new AFunction() {
            public Object invoke(Object x) {
                return calls.incrementAndGet();
            }
        });
        return v;
    }

    @Test
    void memoKeepsAnswersForTheConfiguredTimeAndMemoScopedOnlyWithinAScope() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixravan.cache.core"));
        AtomicInteger calls = new AtomicInteger();
        Var v = counting("f", calls);
        // The metadata maps the value of conf to a 300 ms ttl setting.
        v.setMeta(RT.map(((Var) Clojure.var("ixravan.cache.core", "conf")).deref(),
                Clojure.var("ixravan.cache.core", "ttl").invoke(Clojure.read("[300 :ms]"), Clojure.var("clojure.core", "vector"))));
        Clojure.var("ixravan.cache.core", "memo").invoke(v);
        assertEquals(1, v.invoke("a"));
        assertEquals(1, v.invoke("a"));
        assertEquals(2, v.invoke("b"));
        // 400 ms is past the 300 ms ttl, so "a" is computed again and gets 3.
        Thread.sleep(400);
        assertEquals(3, v.invoke("a"));

        AtomicInteger scopedCalls = new AtomicInteger();
        Var s = counting("g", scopedCalls);
        Clojure.var("ixravan.cache.core", "memo-scoped").invoke(s);
        assertEquals(1, s.invoke("a"));
        assertEquals(2, s.invoke("a"));
        // Binding *scope* to a new map turns caching on; outside the binding every call reaches
        // the function.
        Var.pushThreadBindings(RT.map(RT.var("ixravan.cache.core", "*scope*"), new HashMap<>()));
        try {
            assertEquals(3, s.invoke("a"));
            assertEquals(3, s.invoke("a"));
        } finally {
            Var.popThreadBindings();
        }
    }
}

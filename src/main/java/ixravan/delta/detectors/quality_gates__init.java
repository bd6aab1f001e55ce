/*
 * Loads the quality-gates namespace when this class is initialized: it enters the namespace, gives
 * it a doc string, runs the loading and registration steps, then defines gate-names, a map from
 * gate id to display name.
 */
package ixravan.delta.detectors;

import clojure.lang.AReference;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class quality_gates__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("ixravan.delta.detectors.quality_gates__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            // in-ns creates the namespace if needed, so the following Namespace.find returns it;
            // resetMeta then replaces any earlier namespace metadata with the doc string.
            Symbol ns = Symbol.intern("ixravan.delta.detectors.quality-gates");
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(ns);
            ((AReference) Namespace.find(ns)).resetMeta(RT.map(RT.keyword(null, "doc"), "The quality gates of a delta analysis."));
            new quality_gates$loading__6814__auto____80401().invoke();
            // The registration step runs inside a transaction, which ref updates such as commute
            // require.
            LockingTransaction.runInTransaction(new quality_gates$fn__80403());
            Var gateNames = RT.var("ixravan.delta.detectors.quality-gates", "gate-names");
            gateNames.setMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "The display name of each gate, by gate id."));
            // The six ids are strings, not keywords, so lookups must use strings such as
            // "new-code-health"; an unknown id gives nil.
            gateNames.bindRoot(RT.map("hotspot-decline", "Prevent Hotspot Decline",
                    "new-code-health", "Code Health of New Code",
                    "critical-health-rules", "Critical Code Health Rules",
                    "advisory-health-rules", "Advisory Code Health Rules",
                    "refactoring-goals", "Refactoring Goals",
                    "supervise-goals", "Supervise Goals"));
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }
}

/*
 * Sets up the analytics-events Clojure namespace when this class is first loaded. The static block
 * binds the namespace and class loader for the duration of load, which switches into the
 * namespace, runs two setup functions and then binds three vars, each with doc metadata. The three
 * vars hold a set of property keywords and two function objects. Callers reach them by var name
 * through RT.var, not through this class.
 */
package lorvanor.event_tracking;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

public class events__init {
    static {
        Compiler.pushNSandLoader(RT.classForName("lorvanor.event_tracking.events__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed by pushNSandLoader, in a finally block so they do not stay
            // on the loading thread when load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Replaces the var's whole metadata with a map holding only :doc, then sets its root value, so
     * a reload rebinds the same var in place.
     */
    static void def(String name, String doc, Object root) {
        Var v = RT.var("lorvanor.event-tracking.events", name);
        v.setMeta(RT.map(RT.keyword(null, "doc"), doc));
        v.bindRoot(root);
    }

    public static void load() {
        try {
            ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern("lorvanor.event-tracking.events"));
            new events$loading__6814__auto____1().invoke();
            // Runs events$fn__3 inside an STM transaction, after the namespace set-up call and
            // before any of the vars below are bound.
            LockingTransaction.runInTransaction(new events$fn__3());
            def("anonymized-keys", "Event property keys whose plain values are hashed with the settings' :analytics-secret-base.",
                    RT.set(RT.keyword(null, "files"), RT.keyword(null, "path"), RT.keyword(null, "repo-path"), RT.keyword(null, "repository"),
                            RT.keyword(null, "project-name"), RT.keyword(null, "name"), RT.keyword(null, "email")));
            def("prepare-event", "The analytics event of `event-type` with `properties`, the values of `anonymized-keys` hashed.",
                    new events$prepare_event());
            def("send-event", "Sends the event to the analytics service at the settings' :analytics-url; nothing when it is blank."
                    + " A failure to send is logged, never thrown.", new events$send_event());
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without declaring them. Thrown during static
            // initialisation, the failure surfaces as an ExceptionInInitializerError and leaves
            // the class unusable.
            throw Util.sneakyThrow(t);
        }
    }
}

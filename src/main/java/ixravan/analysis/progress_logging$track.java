/*
 * Wraps a function so that each call adds itself to the :running map of the tracker atom before it
 * runs. When the call returns or throws, it is removed from :running and :done is incremented. The
 * watchdog reads this same atom, so it sees the items in flight and the completed count.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class progress_logging$track extends AFunction {
    static final Keyword DONE = Keyword.intern("done");
    static final Keyword RUNNING = Keyword.intern("running");

    public Object invoke(Object tracker, Object itemName, Object f) {
        return new AFunction() {
            public Object invoke(Object item) {
                // A fresh object as the key keeps apart two calls with equal items or names.
                Object token = new Object();
                Object entry = RT.map(Keyword.intern("name"), ((IFn) itemName).invoke(item), Keyword.intern("start"), System.nanoTime());
                ((Atom) tracker).swap(new AFunction() {
                    public Object invoke(Object s) {
                        return RT.assoc(s, RUNNING, RT.assoc(RT.get(s, RUNNING), token, entry));
                    }
                });
                try {
                    return ((IFn) f).invoke(item);
                } finally {
                    ((Atom) tracker).swap(new AFunction() {
                        public Object invoke(Object s) {
                            Object running = ((clojure.lang.IPersistentMap) RT.get(s, RUNNING)).without(token);
                            // A call that throws still counts as done; :done must already be a
                            // number in the initial state.
                            return RT.assoc(RT.assoc(s, RUNNING, running), DONE, Numbers.inc(RT.get(s, DONE)));
                        }
                    });
                }
            }
        };
    }
}

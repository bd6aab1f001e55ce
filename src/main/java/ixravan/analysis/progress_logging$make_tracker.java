/*
 * Creates a fresh progress tracker atom on each call, starting with :done at 0 and an empty
 * :running map.
 */
package ixravan.analysis;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

public final class progress_logging$make_tracker extends AFunction {
    public Object invoke() {
        return new Atom(RT.map(Keyword.intern("done"), 0L, Keyword.intern("running"), PersistentArrayMap.EMPTY));
    }
}

/*
 * Returns the inputs unchanged when they fit the declared bindings. Otherwise it throws an
 * ExceptionInfo listing required bindings absent from the inputs' keys and input keys that are
 * neither required nor optional, e.g. required [:a :b] with inputs {:a 1 :c 2} reports missing
 * [:b] and unknown [:c].
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

public final class definitions$validate_inputs_against_declared_bindings extends AFunction {
    public Object invoke(Object reqBindings, Object optBindings, Object inputs) {
        PersistentVector missing = PersistentVector.EMPTY, unknown = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(reqBindings); s != null; s = s.next()) {
            // Presence is checked by key, so a required binding mapped to nil passes.
            if (!RT.booleanCast(RT.contains(inputs, s.first()))) {
                missing = missing.cons(s.first());
            }
        }
        for (ISeq s = RT.seq(RT.keys(inputs)); s != null; s = s.next()) {
            if (!definitions$widgets.has(reqBindings, s.first()) && !definitions$widgets.has(optBindings, s.first())) {
                unknown = unknown.cons(s.first());
            }
        }
        if (missing.count() > 0 || unknown.count() > 0) {
            throw new ExceptionInfo("Widget variant inputs do not match the declared bindings: missing " + missing + ", unknown " + unknown,
                    RT.map(Keyword.intern("missing"), missing, Keyword.intern("unknown"), unknown));
        }
        return inputs;
    }
}

/*
 * Validates a variant's inputs against its required and optional bindings, throwing on a mismatch,
 * and then builds a closed map spec. The spec has one entry per binding with a non-null input,
 * required bindings first and optional ones after, marked optional. Each entry pins its input
 * exactly, e.g. {:query :open-issues} becomes [:map {:closed true} [:query [:= :open-issues]]].
 */
package ixravan.features.configurable_dashboards.widgets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class definitions$inputs_as_spec extends AFunction {
    public static final Var validate = RT.var("ixravan.features.configurable-dashboards.widgets.definitions", "validate-inputs-against-declared-bindings");
    static final Object CLOSED = RT.map(Keyword.intern("closed"), true);
    static final Object OPTIONAL = RT.map(Keyword.intern("optional"), true);

    /**
     * Entries follow the order of the bindings sequence, because cons on a vector appends.
     */
    static IPersistentVector entries(IPersistentVector spec, Object bindings, Object inputs, boolean optional) {
        for (ISeq s = RT.seq(bindings); s != null; s = s.next()) {
            Object input = RT.get(inputs, s.first());
            if (input != null) {
                // Only the first entry of the input map goes into the spec.
                IMapEntry e = (IMapEntry) RT.first(input);
                Object exact = RT.vector(Keyword.intern("map"), CLOSED, RT.vector(e.key(), RT.vector(Keyword.intern("="), e.val())));
                spec = spec.cons(optional ? RT.vector(s.first(), OPTIONAL, exact) : RT.vector(s.first(), exact));
            }
        }
        return spec;
    }

    public Object invoke(Object reqBindings, Object optBindings, Object inputs) {
        ((IFn) validate.getRawRoot()).invoke(reqBindings, optBindings, inputs);
        return entries(entries(RT.vector(Keyword.intern("map"), CLOSED), reqBindings, inputs, false), optBindings, inputs, true);
    }
}

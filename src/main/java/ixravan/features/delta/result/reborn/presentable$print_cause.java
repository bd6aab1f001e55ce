/*
 * Returns a two-argument function that prints a gate's cause through ch-gates' cause-printed,
 * using the captured finding URL function. It adds a :categories vector holding the distinct
 * categories of the cause's findings.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.LinkedHashSet;
import java.util.Set;

public final class presentable$print_cause extends AFunction {
    public static final Var causePrinted = RT.var("ixravan.delta.code-health.ch-gates", "cause-printed");

    public Object invoke(Object findingUrlFn) {
        return new AFunction() {
            public Object invoke(Object cause, Object gate) {
                // A LinkedHashSet keeps first-seen order and drops repeats, so findings with
                // categories a, b, a give [a b]. Findings without a category are left out.
                Set<Object> categories = new LinkedHashSet<>();
                for (ISeq s = RT.seq(RT.get(cause, Keyword.intern("findings"))); s != null; s = s.next()) {
                    Object category = RT.get(s.first(), Keyword.intern("category"));
                    if (category != null) categories.add(category);
                }
                Object printed = ((IFn) causePrinted.getRawRoot()).invoke(findingUrlFn, cause);
                // cause-printed must return an associative value, since the categories vector is
                // assoc'ed onto it.
                return ((Associative) printed).assoc(Keyword.intern("categories"), PersistentVector.create(categories));
            }
        };
    }
}

/*
 * Lists each code owner once, in first-seen order, so "a", "b", "a" gives "Code owners of the
 * critical code: a, b". No owners gives nil, and String.valueOf turns a nil owner into "null".
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.LinkedHashSet;

public final class notices$code_owners extends AFunction {
    public Object invoke(Object owners) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (ISeq s = RT.seq(owners); s != null; s = s.next()) {
            names.add(String.valueOf(s.first()));
        }
        return names.isEmpty() ? null : "Code owners of the critical code: " + String.join(", ", names);
    }
}

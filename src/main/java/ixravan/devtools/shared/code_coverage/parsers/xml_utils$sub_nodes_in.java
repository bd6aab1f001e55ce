/*
 * Follows a path of tags down from el, one level at a time, and returns all elements reached at
 * the end.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class xml_utils$sub_nodes_in extends AFunction {
    static final String NS = "ixravan.devtools.shared.code-coverage.parsers.xml-utils";
    public static final Var subNodes = RT.var(NS, "sub-nodes");

    public Object invoke(Object el, Object tags) {
        // The frontier starts as a one-element vector, so an empty tag path returns [el].
        Object els = PersistentVector.create(el);
        for (ISeq t = RT.seq(tags); t != null; t = t.next()) {
            ArrayList<Object> next = new ArrayList<>();
            // Each step replaces the frontier with the matching children of every current element.
            // Any level with no matches leaves an empty result for the rest of the path.
            for (ISeq s = RT.seq(els); s != null; s = s.next()) next.addAll((java.util.Collection<?>) subNodes.invoke(t.first(), s.first()));
            els = PersistentVector.create(next);
        }
        return els;
    }
}

/*
 * Finds every descendant of el with a given tag, at any depth, by depth-first recursion in
 * document order.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

public final class xml_utils$sub_nodes_rec extends AFunction {
    public Object invoke(Object tag, Object el) {
        // The public entry point starts with no ancestors, so direct children of el get an empty
        // :parents vector.
        return invoke(tag, el, PersistentVector.EMPTY);
    }

    public Object invoke(Object tag, Object el, Object parents) {
        ArrayList<Object> out = new ArrayList<>();
        // Matches are still descended into, so nested elements with the same tag are returned
        // after their enclosing match.
        for (ISeq s = RT.seq(RT.get(el, RT.keyword(null, "content"))); s != null; s = s.next()) {
            Object child = s.first();
            if (!(RT.get(child, RT.keyword(null, "tag")) instanceof Keyword t)) continue;
            // :parents lists the ancestors below el, outermost first. For example, a Method under
            // Class under el gets [Class].
            if (t.getName().equals(((Keyword) tag).getName())) out.add(RT.assoc(child, RT.keyword(null, "parents"), parents));
            out.addAll((PersistentVector) invoke(tag, child, ((IPersistentVector) parents).cons(child)));
        }
        return PersistentVector.create(out);
    }
}

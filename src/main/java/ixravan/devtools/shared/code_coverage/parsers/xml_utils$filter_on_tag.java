/*
 * Filters a sequence of parsed XML nodes down to those whose tag matches.
 */
package ixravan.devtools.shared.code_coverage.parsers;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;

public final class xml_utils$filter_on_tag extends AFunction {
    public Object invoke(Object tag, Object coll) {
        // Matching compares keyword names only, so a namespaced tag with the same name also
        // matches.
        String name = ((Keyword) tag).getName();
        ArrayList<Object> out = new ArrayList<>();
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
            // Text content and nodes without a keyword :tag are dropped, and order is preserved.
            if (RT.get(s.first(), RT.keyword(null, "tag")) instanceof Keyword t && Util.equals(name, t.getName())) out.add(s.first());
        }
        return PersistentVector.create(out);
    }
}

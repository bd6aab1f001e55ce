/*
 * Lists the names of docs-flags entries that are truthy in the given flag map, as a sorted vector
 * of strings.
 */
package ixravan.features;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.TreeSet;

public final class docs_flags$enabled_docs_flags extends AFunction {
    public static final Var docsFlags = RT.var("ixravan.features.docs-flags", "docs-flags");

    public Object invoke(Object flags) {
        // TreeSet sorts and removes duplicate names, so enabled :b and :a give ["a" "b"]. Entries
        // enabled in flags must be keywords because of the cast.
        TreeSet<String> names = new TreeSet<>();
        for (ISeq s = RT.seq(docsFlags.deref()); s != null; s = s.next()) {
            if (RT.booleanCast(RT.get(flags, s.first()))) {
                names.add(((Keyword) s.first()).getName());
            }
        }
        return PersistentVector.create(names);
    }
}

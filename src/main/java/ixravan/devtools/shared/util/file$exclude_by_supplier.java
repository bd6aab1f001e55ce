package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * Drops each item whose supplier-derived value matches any path glob and returns the rest as a
 * vector in input order. The supplier runs once per item and must yield a string path, because
 * filter-by parses it as one.
 */
public final class file$exclude_by_supplier extends AFunction {
    public static final Var filterBy = RT.var("ixravan.devtools.shared.util.file", "filter-by");

    public Object invoke(Object list, Object supplier, Object pathGlobPatterns) {
        ArrayList<Object> kept = new ArrayList<>();
        for (ISeq s = RT.seq(list); s != null; s = s.next()) {
            Object value = ((IFn) supplier).invoke(s.first());
            if (RT.seq(filterBy.invoke(pathGlobPatterns, RT.vector(value))) == null) {
                kept.add(s.first());
            }
        }
        return PersistentVector.create(kept);
    }
}

/*
 * Sorts a sequence of maps by one field and returns a vector. The field comes from sort, or from
 * dflt when sort is nil, written as field:asc or field:desc.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class arguments$sorted extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object items, Object sort, Object dflt) {
        String[] parts = String.valueOf(sort == null ? dflt : sort).split(":");
        List<Object> list = new ArrayList<>();
        for (ISeq s = RT.seq(items); s != null; s = s.next()) {
            list.add(s.first());
        }
        Keyword field = Keyword.intern(parts[0]);
        // Only the first item's keys are checked, and an empty list accepts any field. A spec with
        // no colon, or with extra colons, fails the length check, and tool-error! throws before
        // the sort.
        boolean known = list.isEmpty() || ((Map<?, ?>) list.get(0)).containsKey(field);
        if (parts.length != 2 || !known || !(parts[1].equals("asc") || parts[1].equals("desc"))) {
            ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-sort"), "Invalid sort " + sort + ". Give a field of the result and asc or desc, e.g. " + dflt + ".");
        }
        Comparator<Object> byValue = Comparator.nullsLast((a, b) -> Util.compare(a, b));
        // nullsLast wraps both orders, so items that lack the field go last even in desc. Ties
        // keep their input order, because List.sort is stable.
        Comparator<Object> c = Comparator.comparing(m -> RT.get(m, field), parts[1].equals("asc") ? byValue : Comparator.nullsLast((a, b) -> Util.compare(b, a)));
        list.sort(c);
        return PersistentVector.create(list);
    }
}

/*
 * Produces the gate-status rows for a comment. It merges gate names, the summary and the per-file
 * results into the quality-gate metadata, passes that map to the gates rows function, and then
 * gives each returned row a mark via with-mark.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

public final class comment$gate_rows extends AFunction {
    public static final Var rows = RT.var("ixravan.features.delta.result.reborn.gates", "rows");
    public static final Var withMark = RT.var("ixravan.features.delta.result.reborn.comment", "with-mark");

    public Object invoke(Object p, Object gateNames) {
        Object meta = RT.get(p, Keyword.intern("qg-meta"));
        // A missing :qg-meta starts from an empty map. The three assoc calls overwrite any entries
        // with the same keys that the metadata already held.
        IPersistentMap input = (meta == null ? PersistentArrayMap.EMPTY : (IPersistentMap) meta)
                .assoc(Keyword.intern("qg-summary"), RT.get(p, Keyword.intern("qg-summary")))
                .assoc(Keyword.intern("gate-names"), gateNames)
                .assoc(Keyword.intern("file-results"), RT.get(RT.get(p, Keyword.intern("result")), Keyword.intern("file-results")));
        List<Object> out = new ArrayList<>();
        // Keeps the order in which the rows function returns the rows. The result is collected
        // into a vector so it can be counted and iterated more than once.
        for (ISeq s = RT.seq(((IFn) rows.getRawRoot()).invoke(input)); s != null; s = s.next()) {
            out.add(((IFn) withMark.getRawRoot()).invoke(s.first()));
        }
        return PersistentVector.create(out);
    }
}

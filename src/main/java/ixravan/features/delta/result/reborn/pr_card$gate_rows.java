/*
 * Prepares the input that gates/rows needs from the presentable p. It takes the qg-meta map, or an
 * empty map when there is none, and adds the summary, the given gate names and the result's file
 * results. These three keys are set last, so they replace any matching keys from qg-meta.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$gate_rows extends AFunction {
    public static final Var rows = RT.var("ixravan.features.delta.result.reborn.gates", "rows");

    public Object invoke(Object p, Object gateNames) {
        Object meta = RT.get(p, Keyword.intern("qg-meta"));
        return ((IFn) rows.getRawRoot()).invoke((meta == null ? PersistentArrayMap.EMPTY : (IPersistentMap) meta)
                .assoc(Keyword.intern("qg-summary"), RT.get(p, Keyword.intern("qg-summary")))
                .assoc(Keyword.intern("gate-names"), gateNames)
                .assoc(Keyword.intern("file-results"), RT.get(RT.get(p, Keyword.intern("result")), Keyword.intern("file-results"))));
    }
}

/*
 * Turns one gate map into a display row with its id, display name, status, measured result and
 * required text. The status decides how the result is measured: failed gates go to measured-fail
 * with their causes, and all others go to measured-pass with the input's file results.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class gates$row extends AFunction {
    public static final Var measuredFail = RT.var("ixravan.features.delta.result.reborn.gates", "measured-fail");
    public static final Var measuredPass = RT.var("ixravan.features.delta.result.reborn.gates", "measured-pass");
    public static final Var required = RT.var("ixravan.features.delta.result.reborn.gates", "required");
    public static final Keyword gateKey = RT.keyword(null, "gate");
    public static final Keyword status = RT.keyword(null, "status");

    public Object invoke(Object input, Object gate) {
        Object id = RT.get(gate, gateKey);
        Object state = RT.get(gate, status);
        // Keywords are interned, so this identity check matches any :fail status. A status of
        // :pass or nil takes the pass branch.
        Object result = state == RT.keyword(null, "fail")
                ? ((IFn) measuredFail.getRawRoot()).invoke(id, RT.get(gate, RT.keyword(null, "causes")))
                : ((IFn) measuredPass.getRawRoot()).invoke(id, RT.get(input, RT.keyword(null, "file-results")));
        // The name falls back to the id itself when gate-names has no entry, so an unnamed gate
        // still gets a label.
        return RT.map(gateKey, id, RT.keyword(null, "name"), RT.get(RT.get(input, RT.keyword(null, "gate-names")), id, id),
                status, state, RT.keyword(null, "result"), result,
                RT.keyword(null, "required"), ((IFn) required.getRawRoot()).invoke(id, RT.get(input, RT.keyword(null, "new-file-threshold"))));
    }
}

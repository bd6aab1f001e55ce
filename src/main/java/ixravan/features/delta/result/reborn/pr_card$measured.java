/*
 * Shortens a row's result text through short-result. Only for a failed new-code-health gate does
 * it append the required text in brackets, so "6.5" with "≥ 9" gives "6.5 (≥ 9)". Other rows show
 * the short result alone.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class pr_card$measured extends AFunction {
    public static final Var shortResult = RT.var("ixravan.features.delta.result.reborn.pr-card", "short-result");

    public Object invoke(Object row) {
        Object shortened = ((IFn) shortResult.getRawRoot()).invoke(RT.get(row, Keyword.intern("result")));
        boolean missedBar = "new-code-health".equals(RT.get(row, Keyword.intern("gate")))
                && Keyword.intern("fail").equals(RT.get(row, Keyword.intern("status")));
        return missedBar ? shortened + " (" + RT.get(row, Keyword.intern("required")) + ")" : shortened;
    }
}

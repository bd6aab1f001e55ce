/*
 * Checks the switch-account arguments. When both the name and the account_id are null, it calls
 * tool-error! with :invalid-arguments and a hint to use list_accounts; when either is present, it
 * returns null.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class switch_account$require_choice_BANG_ extends AFunction {
    public static final Var toolError = RT.var("ixravan.features.remote-mcp.deftool", "tool-error!");

    public Object invoke(Object name, Object accountId) {
        return name == null && accountId == null ? ((IFn) toolError.getRawRoot()).invoke(Keyword.intern("invalid-arguments"),
                "Give the account's name or its account_id; list_accounts lists them.") : null;
    }
}

/*
 * Handles the list-accounts tool: it calls authorize-some! with the context, then returns a map
 * whose accounts entry is user-accounts for that context; the arguments are not read.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_accounts$list_accounts__99026 extends AFunction {
    public static final Var authorizeSome = RT.var("ixravan.features.remote-mcp.tool-support", "authorize-some!");
    public static final Var userAccounts = RT.var("ixravan.features.remote-mcp.accounts", "user-accounts");

    public Object invoke(Object context, Object arguments) {
        ((IFn) authorizeSome.getRawRoot()).invoke(context);
        return RT.map(Keyword.intern("accounts"), ((IFn) userAccounts.getRawRoot()).invoke(context));
    }
}

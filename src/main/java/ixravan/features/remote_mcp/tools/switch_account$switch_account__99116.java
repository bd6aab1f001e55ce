/*
 * Handles the switch-account tool. It authorizes the caller, requires a name or an account_id, and
 * lists the caller's accounts. It then resolves the requested account among them and passes the
 * context, the list and the resolution to switch-result.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class switch_account$switch_account__99116 extends AFunction {
    public static final Var authorizeSome = RT.var("ixravan.features.remote-mcp.tool-support", "authorize-some!");
    public static final Var requireChoice = RT.var("ixravan.features.remote-mcp.tools.switch-account", "require-choice!");
    public static final Var userAccounts = RT.var("ixravan.features.remote-mcp.accounts", "user-accounts");
    public static final Var resolveAccount = RT.var("ixravan.features.remote-mcp.accounts", "resolve-account");
    public static final Var switchResult = RT.var("ixravan.features.remote-mcp.tools.switch-account", "switch-result");

    public Object invoke(Object context, Object arguments) {
        // Either argument may be null by itself; require-choice! rejects the call only when both
        // are null.
        Object name = RT.get(arguments, Keyword.intern("name")), accountId = RT.get(arguments, Keyword.intern("account_id"));
        ((IFn) authorizeSome.getRawRoot()).invoke(context);
        ((IFn) requireChoice.getRawRoot()).invoke(name, accountId);
        // The authorization and argument checks run first and their return values are ignored, so
        // they can only stop the call by throwing.
        Object listed = ((IFn) userAccounts.getRawRoot()).invoke(context);
        // The same listed accounts go to resolve-account and to switch-result, which sends them
        // back when the account cannot be resolved.
        return ((IFn) switchResult.getRawRoot()).invoke(context, listed, ((IFn) resolveAccount.getRawRoot()).invoke(listed, name, accountId));
    }
}

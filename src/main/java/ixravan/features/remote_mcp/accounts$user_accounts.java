/*
 * Lists the accounts of the session user from the request context. Only one account is built, the
 * user's own, with type individual and role owner.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class accounts$user_accounts extends AFunction {
    public static final Var accountId = RT.var("ixravan.features.remote-mcp.tool-support", "account-id");

    public Object invoke(Object context) {
        Object user = RT.get(RT.get(RT.get(context, Keyword.intern("request")), Keyword.intern("session")), Keyword.intern("user"));
        long id = ((Number) RT.get(user, Keyword.intern("id"))).longValue();
        // current is true when the account-id helper gives nil or the user's own id. So when no
        // account has been chosen, the user's own account counts as current.
        Object current = ((IFn) accountId.getRawRoot()).invoke(context);
        return RT.vector(RT.mapUniqueKeys(Keyword.intern("id"), id, Keyword.intern("name"), RT.get(user, Keyword.intern("name")),
                Keyword.intern("type"), "individual", Keyword.intern("role"), "owner",
                Keyword.intern("current"), current == null || ((Number) current).longValue() == id));
    }
}

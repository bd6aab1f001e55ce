/*
 * Reads the account id from the access token of the request in a tool context; it yields nil when
 * any level is missing.
 */
package ixravan.features.remote_mcp;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class tool_support$account_id extends AFunction {
    public Object invoke(Object context) {
        return RT.get(RT.get(RT.get(context, Keyword.intern("request")), Keyword.intern("access-token")), Keyword.intern("account-id"));
    }
}

/*
 * Counts the accounts under an event's :result as a long, giving 0 when the result or its accounts
 * are missing.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class list_accounts$fn__99023 extends AFunction {
    public Object invoke(Object event) {
        return (long) RT.count(RT.get(RT.get(event, Keyword.intern("result")), Keyword.intern("accounts")));
    }
}

/*
 * Builds the reply for a switch that could not be resolved: switched false, the status keyword's
 * name as the reason, and the matches, or every listed account when there are none.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class switch_account$unresolved extends AFunction {
    public Object invoke(Object accounts, Object reason, Object matches) {
        // reason must be a Keyword; for example :ambiguous gives the reason "ambiguous".
        return RT.map(Keyword.intern("switched"), Boolean.FALSE, Keyword.intern("reason"), ((Keyword) reason).getName(),
                Keyword.intern("accounts"), matches != null ? matches : accounts);
    }
}

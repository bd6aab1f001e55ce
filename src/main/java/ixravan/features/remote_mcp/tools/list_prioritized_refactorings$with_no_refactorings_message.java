/*
 * Adds a :message saying there is nothing to refactor when the listing's :files is empty or
 * missing. Listings that have files come back unchanged.
 */
package ixravan.features.remote_mcp.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class list_prioritized_refactorings$with_no_refactorings_message extends AFunction {
    public static final Var message = RT.var("ixravan.features.remote-mcp.tools.list-prioritized-refactorings", "no-refactorings-message");

    public Object invoke(Object projectId, Object unit, Object listing) {
        // The unit, which is nil when the listing is unscoped, only shapes the wording of the
        // message.
        return RT.seq(RT.get(listing, Keyword.intern("files"))) != null ? listing
                : RT.assoc(listing, Keyword.intern("message"), ((IFn) message.getRawRoot()).invoke(projectId, unit));
    }
}

/*
 * Records that the session user has seen the notification for the running version, then redirects
 * to "/" with a 303.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class entry$version_notification_acknowledge extends AFunction {
    public static final Var execute = RT.var("clojure.java.jdbc", "execute!");
    public static final Var redirect = RT.var("ring.util.response", "redirect");

    /**
     * The MERGE keyed on user_id and version keeps one row per pair, so repeating the
     * acknowledgement only updates acknowledged_at; home_page finds that row and stops showing the
     * notification.
     */
    public Object invoke(Object requestMap) {
        ((IFn) execute.getRawRoot()).invoke(RT.get(requestMap, Keyword.intern("db-spec")), PersistentVector.create(
                "MERGE INTO version_notification_acknowledgements (user_id, version, acknowledged_at) KEY (user_id, version) "
                        + "VALUES (?, ?, CURRENT_TIMESTAMP)",
                RT.get(RT.get(RT.get(requestMap, Keyword.intern("session")), Keyword.intern("user")), Keyword.intern("id")),
                RT.get(RT.get(requestMap, Keyword.intern("settings")), Keyword.intern("version"))));
        return ((IFn) redirect.getRawRoot()).invoke("/", Keyword.intern("see-other"));
    }
}

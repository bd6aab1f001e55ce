/*
 * Renders the home page for the signed-in user. The template gets the projects the user may open,
 * sorted by name, the view flag, the running version and whether to show its notification, all
 * merged with licence data by with-license-info before templates/home is rendered.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

public final class entry$home_page extends AFunction {
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var renderFile = RT.var("stencil.core", "render-file");
    public static final Var accessibleProjectIds = RT.var("lorvanor.views.entry", "accessible-project-ids");
    public static final Var withLicenseInfo = RT.var("lorvanor.views.entry", "with-license-info");

    public Object invoke(Object requestMap, Object view) {
        Object dbSpec = RT.get(requestMap, Keyword.intern("db-spec"));
        Object user = RT.get(RT.get(requestMap, Keyword.intern("session")), Keyword.intern("user"));
        Object version = RT.get(RT.get(requestMap, Keyword.intern("settings")), Keyword.intern("version"));
        Object ids = ((IFn) accessibleProjectIds.getRawRoot()).invoke(dbSpec, requestMap);
        ArrayList<Object> projects = new ArrayList<>();
        for (ISeq s = RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT id, name FROM projects ORDER BY name")));
             s != null; s = s.next()) {
            // All projects are read, and only those whose id is in the accessible set are kept,
            // still in name order.
            if (RT.booleanCast(RT.contains(ids, RT.get(s.first(), Keyword.intern("id"))))) {
                projects.add(s.first());
            }
        }
        // The version counts as acknowledged when a row exists for this user and version. The
        // notification shows only for a non-null version without such a row, so acknowledging one
        // version does not hide the next.
        boolean acknowledged = RT.seq(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create(
                "SELECT 1 FROM version_notification_acknowledgements WHERE user_id = ? AND version = ?",
                RT.get(user, Keyword.intern("id")), version))) != null;
        Object args = RT.mapUniqueKeys(Keyword.intern("user"), user, Keyword.intern("projects"), PersistentVector.create(projects),
                Keyword.intern("four-factor?"), Keyword.intern("four-factor").equals(view), Keyword.intern("version"), version,
                Keyword.intern("show-version-notification?"), version != null && !acknowledged);
        return ((IFn) renderFile.getRawRoot()).invoke("templates/home", ((IFn) withLicenseInfo.getRawRoot()).invoke(
                dbSpec, entry$with_license_info.storedLicense(dbSpec), args));
    }
}

/*
 * Works out which configured feature flags are on. A flag is true only if its setting is truthy
 * and its keyword name appears as a string in the :features of the stored licence's valid claims.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class docs_feature_flags$installation_flags extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");

    public Object invoke() {
        Object claims = entry$with_license_info.validClaims(
                entry$with_license_info.storedLicense(RT.get(env.deref(), Keyword.intern("db-spec"))));
        Object plan = RT.get(claims, Keyword.intern("features"));
        IPersistentMap flags = PersistentArrayMap.EMPTY;
        Object settings = RT.get(env.deref(), Keyword.intern("settings"));
        for (ISeq s = RT.seq(RT.get(settings, Keyword.intern("feature-flags"))); s != null; s = s.next()) {
            MapEntry flag = (MapEntry) s.first();
            boolean inPlan = false;
            for (ISeq p = RT.seq(plan); p != null; p = p.next()) {
                inPlan |= ((Keyword) flag.key()).getName().equals(p.first());
            }
            // For example, settings {:beta true, :old true} with features ["beta"] give {:beta
            // true, :old false}, and nil claims give every flag false.
            flags = flags.assoc(flag.key(), RT.booleanCast(flag.val()) && inPlan);
        }
        return flags;
    }
}

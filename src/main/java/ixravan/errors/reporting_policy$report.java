/*
 * Logs and persists one report. The masked description is logged at SEVERE for :error and at
 * WARNING for any other level.
 */
package ixravan.errors;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class reporting_policy$report extends AFunction {
    public static final Var mask = RT.var("ixravan.errors.reporting-policy", "mask-secrets-in-details");
    public static final Var categoryMapping = RT.var("ixravan.errors.reporting-policy", "category-mapping");
    public static final Var persistToFile = RT.var("ixravan.errors.reporting-policy", "persist-to-file");
    static final Logger LOG = Logger.getLogger("ixravan.errors.reporting-policy");

    public Object invoke(Object context, Object details, Object level) {
        Object masked = ((IFn) mask.getRawRoot()).invoke(details);
        LOG.log(Keyword.intern("error").equals(level) ? Level.SEVERE : Level.WARNING, String.valueOf(RT.get(masked, Keyword.intern("description"))));
        // Unmasked details are passed on because persist-to-file masks them itself; a level
        // missing from category-mapping gives a nil category.
        return ((IFn) persistToFile.getRawRoot()).invoke(context, RT.get(categoryMapping.getRawRoot(), level), details);
    }
}

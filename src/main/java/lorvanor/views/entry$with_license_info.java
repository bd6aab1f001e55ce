/*
 * Builds the licence panel data for a template. storedLicense reads the signed licence text, and
 * validClaims checks it against the public key in the web component's *env* settings. invoke
 * merges the result and the active author count into the template arguments under :license. A
 * missing key, a failed verification and expired claims all give null claims, so callers see a
 * single invalid state.
 */
package lorvanor.views;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.Instant;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class entry$with_license_info extends AFunction {
    public static final Var env = RT.var("ixravan.features.components.web", "*env*");
    public static final Var query = RT.var("clojure.java.jdbc", "query");
    public static final Var verifiedClaims = RT.var("ixravan.devtools.shared.tools.licensing", "verified-claims");
    public static final Var expired = RT.var("ixravan.devtools.shared.tools.licensing", "expired?");
    static final Logger LOG = Logger.getLogger("lorvanor.views.entry");

    /**
     * Returns the jws column of the row with id 1, or null when that row is absent; the row-fn
     * reduces each row to that column and RT.first takes the first.
     */
    public static Object storedLicense(Object dbSpec) {
        return RT.first(((IFn) query.getRawRoot()).invoke(dbSpec, PersistentVector.create("SELECT jws FROM license WHERE id = 1"),
                RT.map(Keyword.intern("row-fn"), Keyword.intern("jws"))));
    }

    public static Object validClaims(Object license) {
        // The key is read through the current binding of *env*, so it follows the caller's
        // environment; a blank key counts as absent.
        String key = (String) RT.get(RT.get(env.deref(), Keyword.intern("settings")), Keyword.intern("license-public-key"));
        if (license == null || key == null || key.isBlank()) {
            return null;
        }
        try {
            Object keyring = RT.vector(RT.map(Keyword.intern("kid"), "license",
                    Keyword.intern("public-key"), key));
            Object claims = ((IFn) verifiedClaims.getRawRoot()).invoke(license, keyring);
            return claims == null || RT.booleanCast(((IFn) expired.getRawRoot()).invoke(claims)) ? null : claims;
        } catch (Exception e) {
            LOG.log(Level.WARNING, "The licence does not verify", e);
            return null;
        }
    }

    public Object invoke(Object dbSpec, Object license, Object templateArgs) {
        Object claims = validClaims(license);
        // RT.get on null claims yields null, so an invalid licence leaves expires-at and
        // max-active-authors null and trial? false.
        Object exp = RT.get(claims, Keyword.intern("exp"));
        Object maxAuthors = RT.get(claims, Keyword.intern("max-active-authors"));
        long activeAuthors = ((Number) RT.first(((IFn) query.getRawRoot()).invoke(dbSpec,
                PersistentVector.create("SELECT COUNT(*) AS n FROM active_authors"), RT.map(Keyword.intern("row-fn"), Keyword.intern("n"))))).longValue();
        // over-limit? is strict: with max-active-authors 10, ten active authors is within the
        // limit and eleven is over. exp is in epoch seconds, so 0 becomes "1970-01-01T00:00:00Z".
        return RT.assoc(templateArgs, Keyword.intern("license"), RT.mapUniqueKeys(
                Keyword.intern("valid?"), claims != null,
                Keyword.intern("stored?"), license != null,
                Keyword.intern("expires-at"), exp == null ? null : Instant.ofEpochSecond(((Number) exp).longValue()).toString(),
                Keyword.intern("trial?"), RT.booleanCast(RT.get(claims, Keyword.intern("trial"))),
                Keyword.intern("max-active-authors"), maxAuthors,
                Keyword.intern("active-authors"), activeAuthors,
                Keyword.intern("over-limit?"), maxAuthors != null && activeAuthors > ((Number) maxAuthors).longValue()));
    }
}

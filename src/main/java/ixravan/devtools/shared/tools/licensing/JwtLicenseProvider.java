/*
 * Holds the settings for issuing license tokens and implements the provider's one operation. It
 * builds standard claims from the user's duration and the issuer, merges in the user-specific
 * claims, and turns the result into a token with the stored keyring through the jwt Var.
 */
package ixravan.devtools.shared.tools.licensing;

import clojure.lang.IFn;
import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Var;

public final class JwtLicenseProvider implements LicenseProvider, IType {
    static final String NS = "ixravan.devtools.shared.tools.licensing";
    public static final Var claims = RT.var(NS, "claims");
    public static final Var jwt = RT.var(NS, "jwt");
    public static final Var merge = RT.var("clojure.core", "merge");
    /**
     * All four fields are set once in the constructor; durationFn and userClaimsFn must be
     * callable with a user.
     */
    public final Object issuer, keyring, durationFn, userClaimsFn;

    public JwtLicenseProvider(Object issuer, Object keyring, Object durationFn, Object userClaimsFn) {
        this.issuer = issuer;
        this.keyring = keyring;
        this.durationFn = durationFn;
        this.userClaimsFn = userClaimsFn;
    }

    public Object _cli_license(Object user) {
        // The audience argument is null, so the claims Var is given no audience.
        Object standard = ((IFn) claims.getRawRoot()).invoke(((IFn) durationFn).invoke(user), issuer, null);
        // The user claims are merged last, so any key that userClaimsFn returns, for example :exp,
        // overrides the standard value.
        return ((IFn) jwt.getRawRoot()).invoke(((IFn) merge.getRawRoot()).invoke(standard, ((IFn) userClaimsFn).invoke(user)), keyring);
    }
}

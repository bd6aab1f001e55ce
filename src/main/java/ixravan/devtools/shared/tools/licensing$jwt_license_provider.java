/*
 * Creates a JwtLicenseProvider after running the keyring through init-keyring, so callers may pass
 * raw key material or ready key entries. The issuer and both functions are passed through
 * unchanged.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$jwt_license_provider extends AFunction {
    public static final Var toProvider = RT.var("ixravan.devtools.shared.tools.licensing", "->JwtLicenseProvider");
    public static final Var initKeyring = RT.var("ixravan.devtools.shared.util.jwt", "init-keyring");

    public Object invoke(Object issuer, Object keyring, Object durationFn, Object userClaimsFn) {
        return ((IFn) toProvider.getRawRoot()).invoke(issuer, ((IFn) initKeyring.getRawRoot()).invoke(keyring), durationFn, userClaimsFn);
    }
}

/*
 * Verifies a signed license token against a keyring normalized by init-keyring and returns its
 * claims. All signature and claim checks are left to unsign-jws, called with no options, so no
 * issuer or audience is required.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class licensing$verified_claims extends AFunction {
    public static final Var unsignJws = RT.var("ixravan.devtools.shared.util.jwt", "unsign-jws");
    public static final Var initKeyring = RT.var("ixravan.devtools.shared.util.jwt", "init-keyring");

    public Object invoke(Object license, Object licenseKeyring) {
        return ((IFn) unsignJws.getRawRoot()).invoke(license, ((IFn) initKeyring.getRawRoot()).invoke(licenseKeyring));
    }
}

/*
 * Binds the ->JwtLicenseProvider Var to a four-argument factory and returns the JwtLicenseProvider
 * class. The factory passes issuer, keyring, duration function and user-claims function to the
 * constructor in that order.
 */
package ixravan.devtools.shared.tools;

import clojure.lang.AFunction;
import clojure.lang.RT;
import ixravan.devtools.shared.tools.licensing.JwtLicenseProvider;

public final class licensing$fn__139166 extends AFunction {
    public Object invoke() {
        RT.var("ixravan.devtools.shared.tools.licensing", "->JwtLicenseProvider").bindRoot(new AFunction() {
            public Object invoke(Object issuer, Object keyring, Object durationFn, Object userClaimsFn) {
                return new JwtLicenseProvider(issuer, keyring, durationFn, userClaimsFn);
            }
        });
        return JwtLicenseProvider.class;
    }
}

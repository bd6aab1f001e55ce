/*
 * Builds standard token claims: :iss, :iat as now in epoch seconds, and :exp as now plus duration.
 * For example, now 1000 and duration 60 give exp 1060. :aud is added only when it is not null.
 */
package ixravan.devtools.shared.util;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Numbers;
import clojure.lang.RT;

public final class jwt$claims extends AFunction {
    public Object invoke(Object duration, Object issuer, Object aud) {
        long now = System.currentTimeMillis() / 1000;
        IPersistentMap claims = RT.map(RT.keyword(null, "iss"), issuer, RT.keyword(null, "iat"), now,
                RT.keyword(null, "exp"), Numbers.add(now, duration));
        return aud == null ? claims : claims.assoc(RT.keyword(null, "aud"), aud);
    }
}

/*
 * Builds a map from three named EC curves to a one-element set holding each curve's JWS algorithm
 * keyword. The curve objects come from the JDK's EC parameter lookup, so they compare equal to the
 * curve that an ECPublicKey's params return.
 */
package ixravan.devtools.shared.util.jwt;

import clojure.lang.AFunction;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class keys$fn__138819 extends AFunction {
    public Object invoke() {
        try {
            // Holds six slots: each curve sits at an even index and its set at the next, e.g.
            // secp384r1 at 2 and #{:es384} at 3.
            Object[] kv = new Object[6];
            String[] curves = {"secp256r1", "secp384r1", "secp521r1"};
            String[] algs = {"es256", "es384", "es512"};
            for (int i = 0; i < 3; i++) {
                AlgorithmParameters p = AlgorithmParameters.getInstance("EC");
                p.init(new ECGenParameterSpec(curves[i]));
                kv[2 * i] = p.getParameterSpec(ECParameterSpec.class).getCurve();
                kv[2 * i + 1] = PersistentHashSet.create(RT.keyword(null, algs[i]));
            }
            return PersistentHashMap.create(kv);
        } catch (java.security.GeneralSecurityException e) {
            // Checked security exceptions are rethrown unchanged without being declared.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
}

/*
 * Tells whether a file map has a truthy :offboardingRisk; missing, nil and false all give false.
 */
package ixravan.public_results;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class shared$offboarding_risk_QMARK_ extends AFunction {
    public Object invoke(Object file) {
        return RT.booleanCast(RT.get(file, Keyword.intern("offboardingRisk")));
    }
}

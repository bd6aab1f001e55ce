/*
 * Always throws an ExceptionInfo of :type :invalid-template naming the offending placeholder and
 * the supported names; it never returns.
 */
package ixravan.features.components;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

public final class outreach_templates$invalid_template_BANG_ extends AFunction {
    public Object invoke(Object syntax, Object supported) {
        throw new ExceptionInfo("Unsupported placeholder " + syntax + "; supported: " + supported,
                RT.map(Keyword.intern("type"), Keyword.intern("invalid-template"), Keyword.intern("syntax"), syntax,
                        Keyword.intern("supported"), supported));
    }
}

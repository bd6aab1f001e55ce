/*
 * Ignores both arguments and always returns nil.
 */
package ixravan.features.components;

import clojure.lang.AFunction;

public final class oauth_account_session$fn__98976 extends AFunction {
    public Object invoke(Object key, Object opts) {
        return null;
    }
}

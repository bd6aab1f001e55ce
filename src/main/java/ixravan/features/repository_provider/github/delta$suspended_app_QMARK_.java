/*
 * Detects a suspended installation by a case-insensitive substring match on the message; a null
 * message gives false.
 */
package ixravan.features.repository_provider.github;

import clojure.lang.*;

public final class delta$suspended_app_QMARK_ extends AFunction {
    public Object invoke(Object message) {
        return message != null && message.toString().toLowerCase().contains("installation has been suspended");
    }
}

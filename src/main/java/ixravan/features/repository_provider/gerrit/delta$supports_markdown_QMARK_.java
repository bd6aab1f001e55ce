/*
 * Decides markdown support from the server version: true from 3.7 on.
 */
package ixravan.features.repository_provider.gerrit;

import clojure.lang.*;

import static ixravan.features.repository_provider.gerrit.delta$strip_html.*;

public final class delta$supports_markdown_QMARK_ extends AFunction {
    public Object invoke(Object client) {
        String[] v = String.valueOf(fcall(API + "get-server-version", client)).split("[.-]");
        // "3.9.1" splits to 3 and 9, which gives true; "3.6-rc1" gives 3 and 6, which gives false.
        // A non-numeric major or minor part throws NumberFormatException.
        int major = Integer.parseInt(v[0]), minor = v.length > 1 ? Integer.parseInt(v[1]) : 0;
        return major > 3 || major == 3 && minor >= 7;
    }
}

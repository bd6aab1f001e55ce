/*
 * Reduces a URL to its https origin, or nil when it has another scheme, has no host or fails to
 * parse.
 */
package ixravan.features.components;

import clojure.lang.AFunction;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class outreach_templates$https_origin extends AFunction {
    public Object invoke(Object url) {
        try {
            URI uri = new URI(String.valueOf(url));
            if (!"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
                return null;
            }
            int port = uri.getPort();
            return "https://" + uri.getHost().toLowerCase(Locale.ROOT) + (port == -1 || port == 443 ? "" : ":" + port);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}

/*
 * Turns a host into an API base URL; nil or dev.azure.com yields the value of the *api-url* var.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$host__GT_api_url extends AFunction {
    public Object invoke(Object host) {
        if (host == null || "dev.azure.com".equals(host)) return RT.var(NS, "*api-url*").deref();
        String h = str(host);
        return (h.startsWith("http") ? h : "https://" + h).replaceFirst("/?$", "/");
    }
}

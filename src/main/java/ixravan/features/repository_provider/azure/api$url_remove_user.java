package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$url_remove_user extends AFunction {
    public Object invoke(Object url) {
        return url == null ? null : str(url).replaceFirst("://[^@/]+@", "://");
    }
}

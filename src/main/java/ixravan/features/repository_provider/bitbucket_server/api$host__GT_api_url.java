package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class api$host__GT_api_url extends AFunction {
    public Object invoke(Object host) {
        String h = host.toString().replaceAll("/+$", "");
        return h.matches("^https?://.*") ? h : "https://" + h;
    }
}

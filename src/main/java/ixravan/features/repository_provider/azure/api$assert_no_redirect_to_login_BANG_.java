/*
 * Throws no-access-ex when a response is a 203, or a 3xx redirect whose location contains "signin"
 * in any letter case; otherwise it returns the response unchanged.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$assert_no_redirect_to_login_BANG_ extends AFunction {
    public Object invoke(Object resp, Object req) {
        int st = RT.intCast(get(resp, "status"));
        // A missing location header becomes the text "null", which never contains "signin".
        String loc = String.valueOf(RT.get(get(resp, "headers"), "location"));
        if (st == 203 || (st >= 300 && st < 400 && loc.toLowerCase().contains("signin")))
            throw Util.sneakyThrow((Throwable) RT.var(NS, "no-access-ex").invoke("Redirected to sign-in", get(req, "url")));
        return resp;
    }
}

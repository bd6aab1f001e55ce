/*
 * Appends a URL-encoded goal query parameter to a result URL. For example, "r?id=1" with goal "a
 * b" gives "r?id=1&goal=a+b", and "r" gives "r?goal=a+b". A null result URL gives null.
 */
package ixravan.features.delta.result.reborn;

import clojure.lang.AFunction;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class comment$goal_url extends AFunction {
    public Object invoke(Object resultUrl, Object goal) {
        if (resultUrl == null) return null;
        String url = resultUrl.toString();
        return url + (url.contains("?") ? "&" : "?") + "goal=" + URLEncoder.encode(goal.toString(), StandardCharsets.UTF_8);
    }
}

/*
 * Always throws. HTTP status 401, 403 or 404 becomes the no-access ExceptionInfo with the response
 * body and the params url; any other status, or none, rethrows ex unchanged.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$process_exception extends AFunction {
    public Object invoke(Object ex, Object params) {
        Object st = status((Throwable) ex);
        if (st != null && java.util.Set.of(401L, 403L, 404L).contains(RT.longCast(st)))
            throw Util.sneakyThrow((Throwable) RT.var(NS, "no-access-ex").invoke(RT.get(data((Throwable) ex), k("body")), get(params, "url")));
        throw Util.sneakyThrow((Throwable) ex);
    }
}

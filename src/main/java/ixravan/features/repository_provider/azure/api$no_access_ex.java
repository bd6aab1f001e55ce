/*
 * Builds, but does not throw, an ExceptionInfo of type :no-access that carries the URL and the
 * response body.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$no_access_ex extends AFunction {
    public Object invoke(Object body, Object url) {
        return new ExceptionInfo("No access to Azure DevOps resource " + url, RT.map(k("type"), k("no-access"), k("url"), url, k("body"), body));
    }
}

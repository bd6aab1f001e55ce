/*
 * Classifies a repository as :accessible when get-repository succeeds, :not-found on 404 or
 * :no-access on 401 or 403; any other failure propagates.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$repo_accessibility extends AFunction {
    public Object invoke(Object client, Object ri) {
        try {
            cv("get-repository", client, ri);
            return k("accessible");
        } catch (Exception e) {
            try {
                return cv("process-exception", e, RT.map(k("url"), get(ri, "url")));
            } catch (ExceptionInfo ne) {
                // The shown process-exception always throws; only its no-access error is caught
                // here, and the original status tells 404 apart.
                if (!k("no-access").equals(RT.get(ne.getData(), k("type")))) throw ne;
                return k(status(e) != null && RT.longCast(status(e)) == 404 ? "not-found" : "no-access");
            }
        }
    }
}

package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;

public final class api$repo_accessibility extends AFunction {
    public Object invoke(Object client, Object ri) {
        try {
            cv("get-repository", client, ri);
            return k("accessible");
        } catch (Exception e) {
            Object st = status(e);
            try {
                cv("process-exception", e, RT.map(k("url"), get(ri, "url")));
            } catch (ExceptionInfo ne) {
                if (st != null) return RT.longCast(st) == 404 ? k("not-found") : k("no-access");
                if (k("no-access").equals(RT.get(ne.getData(), k("type")))) return k("no-access");
                throw ne;
            }
            return null;
        }
    }
}

/*
 * Reports the webhook state of each repository. It fetches hooks for all repos in one call with
 * the given concurrency, then maps every repo to the webhook-status of its own hook list.
 */
package ixravan.features.repository_provider.azure;

import clojure.lang.*;

import static ixravan.features.repository_provider.azure.api$api_request_STAR_.*;
import static ixravan.features.repository_provider.azure.delta$post_result.*;

public final class delta$repository_webhook_status extends AFunction {
    public Object invoke(Object cfg, Object repos, Object concurrency) {
        Object cb = get(cfg, "callback-url");
        Object hooks = RT.var("ixravan.features.repository-provider.azure.api", "get-accounts-webhooks").invoke(get(cfg, "authed-client"), repos, new AFunction() {
            public Object invoke(Object h) {
                // With no callback-url configured every hook is accepted; otherwise only hooks
                // pointing at that url count.
                return cb == null || cb.equals(get(h, "callback-url"));
            }
        }, RT.map(k("callback-url"), cb, k("concurrency"), concurrency));
        IPersistentMap out = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(repos); s != null; s = s.next()) out = out.assoc(s.first(), dv("webhook-status", cfg, RT.get(hooks, s.first())));
        return out;
    }
}

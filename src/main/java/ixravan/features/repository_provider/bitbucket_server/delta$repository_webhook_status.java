/*
 * Reports for each repository whether our webhook is there. Hooks whose url equals the integration
 * :callback-url are fetched, reshaped to {:url :events :enabled?} with :active as :enabled?, and
 * judged by webhook-status.
 */
package ixravan.features.repository_provider.bitbucket_server;

import clojure.lang.*;

import static ixravan.features.repository_provider.bitbucket_server.api$api_request_STAR_.*;

public final class delta$repository_webhook_status extends AFunction {
    public Object invoke(Object prIntegration, Object repositories, Object concurrency) {
        IFn ours = new AFunction() {
            public Object invoke(Object hook) {
                return Util.equiv(get(hook, "url"), get(prIntegration, "callback-url"));
            }
        };
        IPersistentMap out = PersistentHashMap.EMPTY;
        // prIntegration serves as the API client here, so it must carry the :token and whatever
        // request-url reads.
        for (ISeq s = RT.seq(vcall(NS, "get-repos-webhooks", prIntegration, repositories, ours, concurrency)); s != null; s = s.next()) {
            PersistentVector hooks = PersistentVector.EMPTY;
            for (ISeq h = RT.seq(((IMapEntry) s.first()).val()); h != null; h = h.next())
                hooks = hooks.cons(RT.map(k("url"), get(h.first(), "url"), k("events"), get(h.first(), "events"), k("enabled?"), get(h.first(), "active")));
            out = out.assoc(((IMapEntry) s.first()).key(), vcall(delta$post_build.DNS, "webhook-status", prIntegration, hooks));
        }
        return out;
    }
}
